/*
 * Responds to one day-part check box being toggled, using only the views passed to its constructor
 * plus host.context for resources. Checking runs the branch chosen by mode: it clears
 * breakfastCheck and lunchCheck, tints the boxes green or grey, turns contentFrame green and sets
 * the time word after the snack phrase in label. Unchecking greys dinnerCheck, may grey
 * contentFrame and strips the time word that branch adds. Tints use setButtonTintList from API 21
 * and helper calls below it. Mode 0 writes صبح, mode 1 writes عصر, and any other value writes شب.
 */
package app.food;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import com.zenvatro.zenvatroApp.R;

import compat.ColorHelper;
import util.Constants;

// Updates the check box tints, the frame background and the snack label when a day part is toggled.
public final class DayPartListener
    implements CompoundButton.OnCheckedChangeListener {

    /**
     * Read only for its context, which resolves the colour and drawable resources.
     */
    public final FoodEntryDialog host;
    public final CheckBox breakfastCheck, lunchCheck, dinnerCheck;
    public final LinearLayout contentFrame;
    public final TextView label;
    /**
     * Picks the switch branch in onCheckedChanged; only 0 and 1 have their own cases.
     */
    public final int mode;

    /**
     * Keeps every argument as given with no null checks, so a null view fails only later, when
     * onCheckedChanged calls into it.
     */
    public DayPartListener(FoodEntryDialog dialog, CheckBox b, CheckBox l, CheckBox d,
                    LinearLayout frame, TextView lbl, int which) {
        host = dialog;
        breakfastCheck = b; lunchCheck = l; dinnerCheck = d;
        contentFrame = frame; label = lbl; mode = which;
    }

    /**
     * The isChecked flag picks which half of each branch runs, and every branch ends by writing
     * lab back to label, even when no replacement matched.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String lab;
        switch (mode) {
            case 0:
                if (isChecked) {
                    // setChecked notifies any listener attached to these boxes when their state
                    // changes, so that handling finishes before the tinting below starts.
                    breakfastCheck.setChecked(false);
                    lunchCheck.setChecked(false);
                    // CompoundButton.setButtonTintList exists only from API 21, so older devices
                    // tint through the helper calls in this branch.
                    if (Build.VERSION.SDK_INT < 21) {
                        e_2.B(dinnerCheck,
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygreen)));
                        dinnerCheck.setTextColor(Color.parseColor("#35CE8E"));
                        e_2.B(breakfastCheck,
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        Constants.finalMsg(host.context, R.color.mygrey, lunchCheck);
                    } else {
                        dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygreen)));
                        dinnerCheck.setTextColor(Color.parseColor("#35CE8E"));
                        breakfastCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        lunchCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                    }
                    // Placed after the API split because neither branch sets lunchCheck's text
                    // colour itself.
                    lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    // The checked half always sets the green frame; only the unchecked half can
                    // put the grey one back.
                    contentFrame.setBackground(ColorHelper.getDrawable(host.context,
                        R.drawable.background_txt_food_bottomsheet_green));

                    // String.replace swaps every match in the whole label, not just the word after
                    // the snack phrase, and if neither test matches, lab is written back
                    // unchanged. For example, 'X میان وعده' becomes 'X میان وعده صبح'.
                    lab = label.getText().toString();
                    if (Constants.Nahar(label, "میان وعده عصر"))
                        lab = lab.replace("عصر", "صبح");
                    else if (lab.contains("میان وعده"))
                        lab = lab.replace("میان وعده", "میان وعده صبح");
                } else {
                    // The frame goes grey only when breakfastCheck is unchecked; lunchCheck and
                    // dinnerCheck are not consulted.
                    if (!breakfastCheck.isChecked() || !breakfastCheck.isChecked())
                        contentFrame.setBackground(ColorHelper.getDrawable(host.context,
                            R.drawable.background_txt_food_bottomsheet_grey));
                    // Only dinnerCheck is recoloured on uncheck; the other boxes keep whatever
                    // tint they had.
                    if (Build.VERSION.SDK_INT < 21) {
                        Constants.finalMsg(host.context, R.color.mygrey, dinnerCheck);
                    } else {
                        dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                    }
                    dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));

                    // Removes only the صبح suffix this mode adds, so 'X میان وعده صبح' returns to
                    // 'X میان وعده', while a label carrying عصر or شب is left alone.
                    lab = label.getText().toString();
                    if (lab.contains("میان وعده صبح"))
                        lab = lab.replace("میان وعده صبح", "میان وعده");
                }
                label.setText(lab);
                break;

            // Mirrors case 0, except that the time word written is عصر, replacing صبح or شب when
            // either already follows the phrase.
            case 1:
                if (isChecked) {
                    breakfastCheck.setChecked(false);
                    lunchCheck.setChecked(false);
                    if (Build.VERSION.SDK_INT < 21) {
                        e_2.B(lunchCheck,
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        e_2.B(breakfastCheck,
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        // Below API 21, dinnerCheck's green comes from this helper call; its text
                        // colour is set after the split, on the line both paths share.
                        Constants.finalMsg(host.context, R.color.mygreen, dinnerCheck);
                    } else {
                        lunchCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        breakfastCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygreen)));
                    }
                    dinnerCheck.setTextColor(Color.parseColor("#35CE8E"));
                    contentFrame.setBackground(ColorHelper.getDrawable(host.context,
                        R.drawable.background_txt_food_bottomsheet_green));

                    lab = label.getText().toString();
                    // The else-if chain makes at most one rewrite. For example, when the first
                    // test matches, 'X میان وعده صبح' has صبح replaced to give 'X میان وعده عصر';
                    // a bare 'X میان وعده' gains عصر instead.
                    if (Constants.Nahar(label, "میان وعده صبح"))
                        lab = lab.replace("صبح", "عصر");
                    else if (Constants.Nahar(label, "میان وعده شب"))
                        lab = lab.replace("شب", "عصر");
                    else if (lab.contains("میان وعده"))
                        lab = lab.replace("میان وعده", "میان وعده عصر");
                } else {
                    // Unlike case 0, the frame test here reads dinnerCheck, so the frame greys
                    // only while dinnerCheck is unchecked.
                    if (!dinnerCheck.isChecked())
                        contentFrame.setBackground(ColorHelper.getDrawable(host.context,
                            R.drawable.background_txt_food_bottomsheet_grey));
                    if (Build.VERSION.SDK_INT < 21) {
                        Constants.finalMsg(host.context, R.color.mygrey, dinnerCheck);
                    } else {
                        dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                    }
                    dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));

                    lab = label.getText().toString();
                    // Strips only عصر, the word this case adds.
                    if (lab.contains("میان وعده عصر"))
                        lab = lab.replace("میان وعده عصر", "میان وعده");
                }
                label.setText(lab);
                break;

            // Every mode value other than 0 or 1 lands here and writes شب.
            default:
                if (isChecked) {
                    breakfastCheck.setChecked(false);
                    lunchCheck.setChecked(false);
                    if (Build.VERSION.SDK_INT < 21) {
                        e_2.B(lunchCheck,
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        e_2.B(breakfastCheck,
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        // Same pre-21 tint path as case 1: dinnerCheck goes green and the other
                        // two go grey.
                        Constants.finalMsg(host.context, R.color.mygreen, dinnerCheck);
                    } else {
                        lunchCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        breakfastCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygreen)));
                    }
                    dinnerCheck.setTextColor(Color.parseColor("#35CE8E"));
                    contentFrame.setBackground(ColorHelper.getDrawable(host.context,
                        R.drawable.background_txt_food_bottomsheet_green));

                    lab = label.getText().toString();
                    // For example, when the first test matches, 'X میان وعده صبح' becomes 'X میان
                    // وعده شب'; with no time word, شب is appended to the phrase.
                    if (Constants.Nahar(label, "میان وعده صبح"))
                        lab = lab.replace("صبح", "شب");
                    else if (Constants.Nahar(label, "میان وعده عصر"))
                        lab = lab.replace("عصر", "شب");
                    else if (lab.contains("میان وعده"))
                        lab = lab.replace("میان وعده", "میان وعده شب");
                } else {
                    // Greys the frame only while dinnerCheck is unchecked, as in case 1.
                    if (!dinnerCheck.isChecked())
                        contentFrame.setBackground(ColorHelper.getDrawable(host.context,
                            R.drawable.background_txt_food_bottomsheet_grey));
                    if (Build.VERSION.SDK_INT < 21) {
                        Constants.finalMsg(host.context, R.color.mygrey, dinnerCheck);
                    } else {
                        dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                    }
                    dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));

                    lab = label.getText().toString();
                    // Strips only شب, leaving labels with صبح or عصر untouched.
                    if (lab.contains("میان وعده شب"))
                        lab = lab.replace("میان وعده شب", "میان وعده");
                }
                // Written back unconditionally, so label.setText runs on every toggle in this
                // branch.
                label.setText(lab);
                break;
        }
    }
}
