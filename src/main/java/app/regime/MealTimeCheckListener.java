/*
 * Reacts to one of three meal-time check boxes being ticked or cleared. Ticking clears firstBox
 * and secondBox, so the group acts as a single choice. It also tints thirdBox and its text green
 * and the other two grey, paints optionLayout with the green background, and rewrites the snack
 * label "میان وعده" in labelView to carry the time word chosen by variant. Clearing greys
 * thirdBox, may grey the background, and strips that variant's time word from the label. variant 0
 * uses the morning word صبح, 1 the afternoon word عصر, and any other value the night word شب. All
 * colors and drawables are resolved through fragment.context, so that context must be available
 * when the listener fires.
 */
package app.regime;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import app.workout2.ToastHelper;
import compat.ColorHelper;

/**
 * Every field is final, so the boxes, layout and label an instance edits, and its variant, are
 * fixed once it is constructed.
 */
public final class MealTimeCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the time word and is read only by the switch: 0 gives morning, 1 gives afternoon, and
     * any other value gives night.
     */
    public final int variant;
    /**
     * Used only for its context, which resolves the green and grey colors and the background
     * drawables.
     */
    public final FoodFragment fragment;
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;
    /**
     * Its background switches between the green and grey bottom-sheet drawables as boxes are
     * ticked and cleared.
     */
    public final LinearLayout optionLayout;
    /**
     * The label is read fresh on each call and written back whole, so text changed in between by
     * other code is kept as the starting point.
     */
    public final TextView labelView;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int variant = this.variant;
        // Starts as the morning word. The night branch either keeps it or swaps it to the
        // afternoon word, and then uses it as the search text of its final replace.
        String marker = "صبح";
        CheckBox secondBox = this.secondBox;
        FoodFragment fragment = this.fragment;
        CheckBox thirdBox = this.thirdBox;
        CheckBox firstBox = this.firstBox;
        TextView labelView = this.labelView;
        View optionLayout = this.optionLayout;
        // The three cases tint the boxes the same way and differ mainly in which time word they
        // add to or remove from the label.
        switch (variant) {
            case 0: {
                String labelText;
                if (isChecked) {
                    // Clearing the other two boxes makes this group a single choice. If those
                    // boxes carry listeners, setChecked runs them synchronously whenever their
                    // state changes. That happens before this method reads the label below, so
                    // their unchecked branches can strip their own time word first.
                    firstBox.setChecked(false);
                    secondBox.setChecked(false);
                    // setButtonTintList exists only from API 21, so older devices take this branch
                    // and tint through the helper calls instead.
                    if (Build.VERSION.SDK_INT < 21) {
                        com.bumptech.glide.e_2.B(thirdBox, ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygreen)));
                        thirdBox.setTextColor(Color.parseColor("#35CE8E"));
                        com.bumptech.glide.e_2.B(firstBox, ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        firstBox.setTextColor(Color.parseColor("#BBBBBB"));
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, secondBox);
                    } else {
                        thirdBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygreen)));
                        thirdBox.setTextColor(Color.parseColor("#35CE8E"));
                        firstBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        firstBox.setTextColor(Color.parseColor("#BBBBBB"));
                        secondBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                    }
                    // Neither version path sets secondBox's text color inside its block, so it is
                    // greyed here once for both.
                    secondBox.setTextColor(Color.parseColor("#BBBBBB"));
                    optionLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
                    // Example: a plain "میان وعده" becomes "میان وعده صبح", while a label already
                    // holding "میان وعده عصر" has عصر replaced with صبح rather than gaining a
                    // second time word.
                    labelText = labelView.getText().toString();
                    if (ToastHelper.textContains(labelView, "میان وعده عصر")) {
                        labelText = labelText.replace("عصر", "صبح");
                    } else if (labelText.contains("میان وعده")) {
                        labelText = labelText.replace("میان وعده", "میان وعده صبح");
                    }
                } else {
                    // When firstBox is checked, the background is left as it is. Otherwise it
                    // returns to the grey drawable.
                    if (!firstBox.isChecked() || !firstBox.isChecked()) {
                        optionLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_grey));
                    }
                    if (Build.VERSION.SDK_INT < 21) {
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, thirdBox);
                    } else {
                        thirdBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                    }
                    thirdBox.setTextColor(Color.parseColor("#BBBBBB"));
                    // Only the morning form is stripped, so "میان وعده صبح" goes back to "میان
                    // وعده". Labels holding another time word are left unchanged.
                    labelText = labelView.getText().toString();
                    if (labelText.contains("میان وعده صبح")) {
                        labelText = labelText.replace("میان وعده صبح", "میان وعده");
                    }
                }
                // The label is written back on every path, even when no replacement matched.
                labelView.setText(labelText);
                return;
            }
            case 1: {
                String labelText;
                if (isChecked) {
                    firstBox.setChecked(false);
                    secondBox.setChecked(false);
                    if (Build.VERSION.SDK_INT < 21) {
                        com.bumptech.glide.e_2.B(secondBox, ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        secondBox.setTextColor(Color.parseColor("#BBBBBB"));
                        com.bumptech.glide.e_2.B(firstBox, ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        firstBox.setTextColor(Color.parseColor("#BBBBBB"));
                        ToastHelper.tintButton(fragment.context, R.color.mygreen, thirdBox);
                    } else {
                        secondBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        secondBox.setTextColor(Color.parseColor("#BBBBBB"));
                        firstBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        firstBox.setTextColor(Color.parseColor("#BBBBBB"));
                        thirdBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygreen)));
                    }
                    thirdBox.setTextColor(Color.parseColor("#35CE8E"));
                    optionLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
                    // Morning and night forms are converted by swapping their time word for عصر,
                    // so "میان وعده شب" becomes "میان وعده عصر". A plain "میان وعده" gains عصر,
                    // and a label without the snack word stays as it is.
                    labelText = labelView.getText().toString();
                    String replacement;
                    if (ToastHelper.textContains(labelView, "میان وعده صبح")) {
                        replacement = "صبح";
                        labelText = labelText.replace(replacement, "عصر");
                    } else if (!ToastHelper.textContains(labelView, "میان وعده شب")) {
                        if (labelText.contains("میان وعده")) {
                            labelText = labelText.replace("میان وعده", "میان وعده عصر");
                        }
                    } else {
                        replacement = "شب";
                        labelText = labelText.replace(replacement, "عصر");
                    }
                } else {
                    // Unlike case 0, the grey background here depends on thirdBox being unchecked.
                    if (!thirdBox.isChecked()) {
                        optionLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_grey));
                    }
                    if (Build.VERSION.SDK_INT < 21) {
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, thirdBox);
                    } else {
                        thirdBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                    }
                    thirdBox.setTextColor(Color.parseColor("#BBBBBB"));
                    labelText = labelView.getText().toString();
                    // Only the afternoon form is stripped back to the plain snack word.
                    if (labelText.contains("میان وعده عصر")) {
                        labelText = labelText.replace("میان وعده عصر","میان وعده");
                    }
                }
                labelView.setText(labelText);
                return;
            }
            default: {
                String labelText;
                if (isChecked) {
                    firstBox.setChecked(false);
                    secondBox.setChecked(false);
                    if (Build.VERSION.SDK_INT < 21) {
                        com.bumptech.glide.e_2.B(secondBox, ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        secondBox.setTextColor(Color.parseColor("#BBBBBB"));
                        com.bumptech.glide.e_2.B(firstBox, ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        firstBox.setTextColor(Color.parseColor("#BBBBBB"));
                        ToastHelper.tintButton(fragment.context, R.color.mygreen, thirdBox);
                    } else {
                        secondBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        secondBox.setTextColor(Color.parseColor("#BBBBBB"));
                        firstBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                        firstBox.setTextColor(Color.parseColor("#BBBBBB"));
                        thirdBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygreen)));
                    }
                    thirdBox.setTextColor(Color.parseColor("#35CE8E"));
                    optionLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_green));
                    // A morning label keeps marker as صبح and an afternoon label switches it to
                    // عصر; either word is then replaced with شب. A plain "میان وعده" becomes "میان
                    // وعده شب".
                    labelText = labelView.getText().toString();
                    if (!ToastHelper.textContains(labelView, "میان وعده صبح")) {
                        if (!ToastHelper.textContains(labelView, "میان وعده عصر")) {
                            if (labelText.contains("میان وعده")) {
                                labelText = labelText.replace("میان وعده", "میان وعده شب");
                            }
                        } else {
                            marker = "عصر";
                            labelText = labelText.replace(marker, "شب");
                        }
                    } else {
                        labelText = labelText.replace(marker, "شب");
                    }
                } else {
                    if (!thirdBox.isChecked()) {
                        optionLayout.setBackground(ColorHelper.getDrawable(fragment.context, R.drawable.background_txt_food_bottomsheet_grey));
                    }
                    if (Build.VERSION.SDK_INT < 21) {
                        ToastHelper.tintButton(fragment.context, R.color.mygrey, thirdBox);
                    } else {
                        thirdBox.setButtonTintList(ColorStateList.valueOf(ColorHelper.getColor(fragment.context, R.color.mygrey)));
                    }
                    thirdBox.setTextColor(Color.parseColor("#BBBBBB"));
                    labelText = labelView.getText().toString();
                    // Only the night form is stripped back to the plain snack word.
                    if (labelText.contains("میان وعده شب")) {
                        labelText = labelText.replace("میان وعده شب","میان وعده");
                    }
                }
                labelView.setText(labelText);
                return;
            }
        }
    }

    /**
     * The parameter order differs from the field order: variant comes last here.
     */
    public MealTimeCheckListener(FoodFragment fragment, CheckBox firstBox, CheckBox secondBox, CheckBox thirdBox, LinearLayout optionLayout, TextView labelView, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.optionLayout = optionLayout;
        this.labelView = labelView;
    }

}
