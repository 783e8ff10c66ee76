/*
 * Makes the check box chosen by slot act as one button of a radio group on a FoodFragment, and
 * reflects the choice in the interface. Checking a box unchecks the other two, tints this box
 * green and the others grey, turns miyanvadeLayout green, and rewrites the slot word that follows
 * the snack phrase in dateText. Unchecking a box greys it, removes its own slot word from the
 * label, and greys the layout once no box is checked. The listener keeps no state of its own; it
 * reads and writes only the fragment's views, so one instance per box shares everything through
 * that fragment.
 */
package app.regime;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.widget.CompoundButton;

import app.workout2.ToastHelper;
import compat.ColorHelper;

import com.zenvatro.zenvatroApp.R;

// The three snack time check boxes exclude each other; slot picks which box this listener serves
public final class MealSlotCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * Slot 0 serves breakfastCheck, 1 serves lunchCheck, and any other value serves dinnerCheck
     * through the default branch.
     */
    public final int slot;

    public final FoodFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Holds the rewritten label text. Each branch assigns it before the text is written back
        // to dateText.
        Object valueOf;

        int slot = this.slot;
        // These slot words are reused by the replace calls below.
        String arabicAin = "عصر";
        String arabicShab = "شب";
        FoodFragment fragment = this.fragment;
        switch (slot) {
            case 0:
                if (isChecked) {
                    // Android's setChecked(false) fires any change listener on those boxes when
                    // their state actually changes, so their unchecked branches can run before
                    // this branch continues.
                    fragment.lunchCheck.setChecked(false);
                    fragment.dinnerCheck.setChecked(false);
                    // setButtonTintList exists only from API 21, so older devices tint through
                    // ToastHelper.tintButton instead.
                    if (Build.VERSION.SDK_INT < 21) {
                        ToastHelper.tintButton(fragment.context, R.color.mygreen, fragment.breakfastCheck);
                        fragment.breakfastCheck.setTextColor(Color.parseColor("#35CE8E"));
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, fragment.lunchCheck);
                        fragment.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    } else {
                        fragment.breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygreen)));
                        fragment.breakfastCheck.setTextColor(Color.parseColor("#35CE8E"));
                        fragment.lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        fragment.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        fragment.dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        fragment.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    }
                    fragment.miyanvadeLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
                    // The replacements edit this copy, while the containsText checks read dateText
                    // itself, so every check sees the label as it was before this call.
                    valueOf = fragment.dateText.getText().toString();
                    if (ToastHelper.containsText(fragment.dateText, "میان وعده عصر")) {
                        valueOf = ((String) valueOf).replace(arabicAin, "صبح");
                    }
                    if (ToastHelper.containsText(fragment.dateText, "میان وعده شب")) {
                        valueOf = ((String) valueOf).replace(arabicShab, "صبح");
                    } else if (((String) valueOf).contains("میان وعده")) {
                        // Example: a label holding only the plain snack phrase "میان وعده" becomes
                        // "میان وعده صبح".
                        valueOf = ((String) valueOf).replace("میان وعده", "میان وعده صبح");
                    }
                } else {
                    // The layout turns grey only when neither other box is still checked;
                    // otherwise another slot is active and the layout stays green.
                    if (!fragment.lunchCheck.isChecked() && !fragment.dinnerCheck.isChecked()) {
                        fragment.miyanvadeLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_grey));
                    }
                    if (Build.VERSION.SDK_INT < 21) {
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, fragment.breakfastCheck);
                    } else {
                        fragment.breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                    }
                    fragment.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    // Only this slot's full phrase is reduced back to the plain phrase, so a label
                    // that shows another slot is left as it is.
                    valueOf = fragment.dateText.getText().toString();
                    if (((String) valueOf).contains("میان وعده صبح")) {
                        valueOf = ((String) valueOf).replace("میان وعده صبح", "میان وعده");
                    }
                }
                // Both the checked and the unchecked paths end by writing the label back.
                fragment.dateText.setText((String) valueOf);
                return;
            // Same flow as slot 0, applied to lunchCheck and the afternoon word.
            case 1:
                if (isChecked) {
                    fragment.breakfastCheck.setChecked(false);
                    fragment.dinnerCheck.setChecked(false);
                    if (Build.VERSION.SDK_INT < 21) {
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, fragment.breakfastCheck);
                        fragment.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, fragment.dinnerCheck);
                        fragment.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        ToastHelper.tintButton(fragment.context, R.color.mygreen, fragment.lunchCheck);
                    } else {
                        fragment.breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        fragment.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        fragment.dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        fragment.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        fragment.lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygreen)));
                    }
                    fragment.lunchCheck.setTextColor(Color.parseColor("#35CE8E"));
                    fragment.miyanvadeLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
                    valueOf = fragment.dateText.getText().toString();
                    // The checks are tried in order (morning, then night, then the plain phrase),
                    // so at most one of these three rewrites runs.
                    if (ToastHelper.containsText(fragment.dateText, "میان وعده صبح")) {
                        // String.replace changes every occurrence of the word anywhere in the
                        // label, not only the one after the snack phrase.
                        valueOf = ((String) valueOf).replace("صبح", "عصر");
                    } else if (ToastHelper.containsText(fragment.dateText, "میان وعده شب")) {
                        valueOf = ((String) valueOf).replace(arabicShab, "عصر");
                    } else if (((String) valueOf).contains("میان وعده")) {
                        valueOf = ((String) valueOf).replace("میان وعده", "میان وعده عصر");
                    }
                } else {
                    // When lunchCheck is unchecked, the layout turns grey only if breakfastCheck
                    // and dinnerCheck are both off.
                    if (!fragment.lunchCheck.isChecked() && !fragment.dinnerCheck.isChecked()) {
                        fragment.miyanvadeLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_grey));
                    }
                    if (Build.VERSION.SDK_INT < 21) {

                        ToastHelper.tintButton(fragment.context, R.color.mygrey, fragment.lunchCheck);
                    } else {
                        fragment.lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                    }
                    fragment.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    valueOf = fragment.dateText.getText().toString();
                    if (((String) valueOf).contains("میان وعده عصر")) {
                        valueOf = ((String) valueOf).replace("میان وعده عصر", "میان وعده");
                    }
                }

                fragment.dateText.setText((String) valueOf);
                return;
            // Any slot other than 0 or 1 lands here and serves dinnerCheck with the night word.
            default:
                if (isChecked) {
                    fragment.breakfastCheck.setChecked(false);
                    fragment.lunchCheck.setChecked(false);
                    if (Build.VERSION.SDK_INT < 21) {
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, fragment.breakfastCheck);
                        fragment.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, fragment.lunchCheck);
                        fragment.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        ToastHelper.tintButton(fragment.context, R.color.mygreen, fragment.dinnerCheck);
                    } else {
                        fragment.breakfastCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        fragment.breakfastCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        fragment.lunchCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        fragment.lunchCheck.setTextColor(Color.parseColor("#BBBBBB"));
                        fragment.dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygreen)));
                    }
                    fragment.dinnerCheck.setTextColor(Color.parseColor("#35CE8E"));
                    fragment.miyanvadeLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
                    valueOf = fragment.dateText.getText().toString();
                    if (ToastHelper.containsText(fragment.dateText, "میان وعده صبح")) {
                        // Example: a label ending in the morning slot phrase has its morning word
                        // swapped for the night word.
                        valueOf = ((String) valueOf).replace("صبح", arabicShab);
                    } else if (ToastHelper.containsText(fragment.dateText, "میان وعده عصر")) {
                        valueOf = ((String) valueOf).replace(arabicAin, arabicShab);
                    } else if (((String) valueOf).contains("میان وعده")) {
                        valueOf = ((String) valueOf).replace("میان وعده", "میان وعده شب");
                    }
                } else {
                    // For this box, the other two boxes to test are lunchCheck and breakfastCheck.
                    if (!fragment.lunchCheck.isChecked() && !fragment.breakfastCheck.isChecked()) {
                        fragment.miyanvadeLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_grey));
                    }
                    if (Build.VERSION.SDK_INT < 21) {
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, fragment.dinnerCheck);
                    } else {
                        fragment.dinnerCheck.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                    }
                    fragment.dinnerCheck.setTextColor(Color.parseColor("#BBBBBB"));
                    valueOf = fragment.dateText.getText().toString();
                    // Only the night phrase is reduced back to the plain phrase; labels for other
                    // slots are left unchanged.
                    if (((String) valueOf).contains("میان وعده شب")) {
                        valueOf = ((String) valueOf).replace("میان وعده شب", "میان وعده");
                    }
                }
                fragment.dateText.setText((String) valueOf);
                return;
        }
    }

    /**
     * i becomes slot. The fragment's check boxes, dateText, miyanvadeLayout and context are
     * dereferenced directly in onCheckedChanged, so they must exist before the first check change.
     */
    public MealSlotCheckListener(FoodFragment fragment, int i) {
        slot = i;
        this.fragment = fragment;
    }
}
