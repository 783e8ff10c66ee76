/*
 * Responds to one of three day-part check boxes on a FoodEntryDialog being toggled, reading the
 * context and every view from that dialog at each call. Mode ties the listener to a box and a time
 * word: 0 to breakfastCheck and صبح, 1 to lunchCheck and عصر, and any other value to dinnerCheck
 * and شب. Checking clears the other two boxes, recolours the boxes so its own is green, turns
 * host.miyanvadeSelected green and rewrites the time word after the snack phrase in
 * host.dateLabel. Unchecking greys its own box, greys the frame under a condition on the boxes,
 * and strips its own time word.
 */
package app.food;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.widget.CompoundButton;

import com.zenvatro.zenvatroApp.R;

import compat.ColorHelper;
import util.Constants;

// Updates the dialog's day part check boxes, frame background and snack label when one is toggled.
public final class DayPartSwitchListener
    implements CompoundButton.OnCheckedChangeListener {

    /**
     * Read afresh on every toggle, since this class keeps no view references of its own; the
     * dialog's boxes, dateLabel and miyanvadeSelected must be set before any box is toggled.
     */
    public final FoodEntryDialog host;
    /**
     * Chooses the box and time word: 0, 1, or anything else for the default case.
     */
    public final int mode;

    /**
     * Stores the dialog and mode only; no views are looked up here.
     */
    public DayPartSwitchListener(FoodEntryDialog dialog, int whichListener) {
        host = dialog; mode = whichListener;
    }

    /**
     * Runs on both checking and unchecking of one box. It recolours the boxes, sets the frame
     * background and rewrites the snack suffix in host.dateLabel.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0:
                if (isChecked) {
                    // setChecked notifies any listener on those boxes when their state changes. If
                    // they carry listeners of this class, their unchecked halves run now,
                    // rewriting dateLabel and possibly greying the frame, before this branch
                    // continues.
                    host.lunchCheck.setChecked(false);
                    host.dinnerCheck.setChecked(false);
                    // setButtonTintList needs API 21. Below it, the helper calls tint
                    // breakfastCheck and lunchCheck, and dinnerCheck's colours are not changed in
                    // this branch.
                    if (Build.VERSION.SDK_INT < 21) {
                        Constants.finalMsg(host.context, R.color.mygreen, host.breakfastCheck);
                        host.breakfastCheck.setTextColor(Color.parseColor("#35CE8E"));
                        Constants.finalMsg(host.context, R.color.mygrey, host.lunchCheck);
                        host.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    } else {
                        host.breakfastCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygreen)));
                        host.breakfastCheck.setTextColor(Color.parseColor("#35CE8E"));
                        host.lunchCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        host.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        host.dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        host.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    }
                    // Set after the setChecked calls above, so a grey background left by another
                    // box's unchecked handling is replaced.
                    host.miyanvadeSelected.setBackground(ColorHelper.getDrawable(host.context,
                        R.drawable.background_txt_food_bottomsheet_green));
                    // Nahar is tested against host.dateLabel, not labelTxt, so every test sees the
                    // text as it was before any replacement here.
                    String labelTxt = host.dateLabel.getText().toString();
                    if (Constants.Nahar(host.dateLabel, "میان وعده عصر")) {
                        labelTxt = labelTxt.replace("عصر", "صبح");
                    }
                    // This if starts a new chain rather than continuing the one above, so its
                    // else-if still runs after a عصر-to-صبح swap.
                    if (Constants.Nahar(host.dateLabel, "میان وعده شب")) {
                        labelTxt = labelTxt.replace("شب", "صبح");
                    } else if (labelTxt.contains("میان وعده")) {
                        labelTxt = labelTxt.replace("میان وعده", "میان وعده صبح");
                    }
                    // Written back in every case, so the next toggle starts from this text.
                    host.dateLabel.setText(labelTxt);
                } else {
                    // Greys the frame only when lunchCheck and dinnerCheck are both unchecked, so
                    // another chosen box keeps it green.
                    if (!host.lunchCheck.isChecked() && !host.dinnerCheck.isChecked())
                        host.miyanvadeSelected.setBackground(ColorHelper.getDrawable(host.context,
                            R.drawable.background_txt_food_bottomsheet_grey));
                    // Only breakfastCheck is recoloured here; the other boxes keep their tint.
                    if (Build.VERSION.SDK_INT < 21) {
                        Constants.finalMsg(host.context, R.color.mygrey, host.breakfastCheck);
                    } else {
                        host.breakfastCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                    }
                    host.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    String labelTxt = host.dateLabel.getText().toString();
                    // Strips only صبح after the phrase: 'X میان وعده صبح' becomes 'X میان وعده',
                    // while labels with عصر or شب pass through unchanged.
                    if (labelTxt.contains("میان وعده صبح")) {
                        labelTxt = labelTxt.replace("میان وعده صبح", "میان وعده");
                    }
                    host.dateLabel.setText(labelTxt);
                }
                break;
            case 1:
                if (isChecked) {
                    // Same re-entrancy as in case 0: any listener on breakfastCheck or dinnerCheck
                    // reacts before the tinting below.
                    host.breakfastCheck.setChecked(false);
                    host.dinnerCheck.setChecked(false);
                    if (Build.VERSION.SDK_INT < 21) {
                        Constants.finalMsg(host.context, R.color.mygrey, host.breakfastCheck);
                        host.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        Constants.finalMsg(host.context, R.color.mygrey, host.dinnerCheck);
                        host.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        // Below API 21, lunchCheck goes green here; its green text is set after
                        // the split, on the line both paths share.
                        Constants.finalMsg(host.context, R.color.mygreen, host.lunchCheck);
                    } else {
                        host.breakfastCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        host.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        host.dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        host.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        host.lunchCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygreen)));
                    }
                    host.lunchCheck.setTextColor(Color.parseColor("#35CE8E"));
                    // Always set green when lunchCheck is checked, after the other boxes were
                    // cleared.
                    host.miyanvadeSelected.setBackground(ColorHelper.getDrawable(host.context,
                        R.drawable.background_txt_food_bottomsheet_green));
                    String labelTxt = host.dateLabel.getText().toString();
                    // At most one rewrite happens. For example, when the first test matches, 'X
                    // میان وعده صبح' becomes 'X میان وعده عصر'; a bare 'X میان وعده' gains عصر.
                    if (Constants.Nahar(host.dateLabel, "میان وعده صبح")) {
                        labelTxt = labelTxt.replace("صبح", "عصر");
                    } else if (Constants.Nahar(host.dateLabel, "میان وعده شب")) {
                        labelTxt = labelTxt.replace("شب", "عصر");
                    } else if (labelTxt.contains("میان وعده")) {
                        labelTxt = labelTxt.replace("میان وعده", "میان وعده عصر");
                    }
                    host.dateLabel.setText(labelTxt);
                } else {
                    // Reads lunchCheck, the box just unchecked, together with dinnerCheck, and
                    // does not consult breakfastCheck, so the frame greys whenever dinnerCheck is
                    // also unchecked.
                    if (!host.lunchCheck.isChecked() && !host.dinnerCheck.isChecked())
                        host.miyanvadeSelected.setBackground(ColorHelper.getDrawable(host.context,
                            R.drawable.background_txt_food_bottomsheet_grey));
                    if (Build.VERSION.SDK_INT < 21) {
                        Constants.finalMsg(host.context, R.color.mygrey, host.lunchCheck);
                    } else {
                        host.lunchCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                    }
                    host.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    String labelTxt = host.dateLabel.getText().toString();
                    // Strips only the عصر suffix this case adds.
                    if (labelTxt.contains("میان وعده عصر")) {
                        labelTxt = labelTxt.replace("میان وعده عصر", "میان وعده");
                    }
                    host.dateLabel.setText(labelTxt);
                }
                break;
            // Any mode other than 0 or 1 drives dinnerCheck and writes شب.
            default:
                if (isChecked) {
                    // Both other boxes are cleared first, with the same listener re-entrancy as
                    // the other cases.
                    host.breakfastCheck.setChecked(false);
                    host.lunchCheck.setChecked(false);
                    if (Build.VERSION.SDK_INT < 21) {
                        Constants.finalMsg(host.context, R.color.mygrey, host.breakfastCheck);
                        host.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        Constants.finalMsg(host.context, R.color.mygrey, host.lunchCheck);
                        host.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        Constants.finalMsg(host.context, R.color.mygreen, host.dinnerCheck);
                    } else {
                        host.breakfastCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        host.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        host.lunchCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                        host.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        host.dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygreen)));
                    }
                    host.dinnerCheck.setTextColor(Color.parseColor("#35CE8E"));
                    // Set green after the clears above, as in the other cases.
                    host.miyanvadeSelected.setBackground(ColorHelper.getDrawable(host.context,
                        R.drawable.background_txt_food_bottomsheet_green));
                    String labelTxt = host.dateLabel.getText().toString();
                    // For example, when the first test matches, 'X میان وعده صبح' becomes 'X میان
                    // وعده شب'; only one of the three rewrites applies.
                    if (Constants.Nahar(host.dateLabel, "میان وعده صبح")) {
                        labelTxt = labelTxt.replace("صبح", "شب");
                    } else if (Constants.Nahar(host.dateLabel, "میان وعده عصر")) {
                        labelTxt = labelTxt.replace("عصر", "شب");
                    } else if (labelTxt.contains("میان وعده")) {
                        labelTxt = labelTxt.replace("میان وعده", "میان وعده شب");
                    }
                    host.dateLabel.setText(labelTxt);
                } else {
                    // Tests the two other boxes, so the frame stays green while breakfastCheck or
                    // lunchCheck is still checked.
                    if (!host.lunchCheck.isChecked() && !host.breakfastCheck.isChecked())
                        host.miyanvadeSelected.setBackground(ColorHelper.getDrawable(host.context,
                            R.drawable.background_txt_food_bottomsheet_grey));
                    if (Build.VERSION.SDK_INT < 21) {
                        Constants.finalMsg(host.context, R.color.mygrey, host.dinnerCheck);
                    } else {
                        host.dinnerCheck.setButtonTintList(
                            ColorStateList.valueOf(ColorHelper.getColor(host.context, R.color.mygrey)));
                    }
                    host.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    String labelTxt = host.dateLabel.getText().toString();
                    // Strips only شب, so 'X میان وعده شب' returns to 'X میان وعده'.
                    if (labelTxt.contains("میان وعده شب")) {
                        labelTxt = labelTxt.replace("میان وعده شب", "میان وعده");
                    }
                    // Written back even when nothing was stripped.
                    host.dateLabel.setText(labelTxt);
                }
                break;
        }
    }
}
