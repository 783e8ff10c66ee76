/*
 * Reacts to each edit of a custom daily-calorie entry in the goal sheet. It validates the number
 * and swaps the preset options for a message area. It then works out how many weeks reaching the
 * goal weight takes at that intake. Results go back to GoalFragment through shared fields: tick is
 * the signed daily calorie difference, beforeProgress the target weight, beforeTime the deadline
 * in epoch milliseconds, and whichComeAnimation whether the entry was accepted. pendingHadafTitle
 * holds a rejection message, or is empty when accepted. Only afterTextChanged does any work.
 */
package app.goal;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.async.ViewStateHelper;

import com.google.android.material.datepicker.FormHelper;

import model.UserProfile;

public final class GoalTextWatcher implements TextWatcher {

    public final GoalFragment fragment;

    public final EditText calorieInput;

    public final CheckBox firstOption;

    public final CheckBox secondOption;

    public final CheckBox thirdOption;

    public final LinearLayout optionsLayout;

    public final TextView optionsText;

    public final LinearLayout messageLayout;

    public final TextView messageView;

    public final EditText goalWeightInput;

    public GoalTextWatcher(GoalFragment goalFragment, EditText editText, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, EditText editText2) {
        this.fragment = goalFragment;
        this.calorieInput = editText;
        this.firstOption = checkBox;
        this.secondOption = checkBox2;
        this.thirdOption = checkBox3;
        this.optionsLayout = linearLayout;
        this.optionsText = textView;
        this.messageLayout = linearLayout2;
        this.messageView = textView2;
        this.goalWeightInput = editText2;
    }

    /**
     * Re-reads the whole field on every change rather than using the Editable, so each call starts
     * from the current text.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int dailyDifference;
        String intervalByCalory;
        EditText editText = this.calorieInput;
        String string = editText.getText().toString();
        GoalFragment goalFragment = this.fragment;
        boolean isValid = GoalFragment.isNumeric(goalFragment, string);
        Log.i(goalFragment.TAG, "edt_btmSheetHadaf_taghziye_caloryShaksi: " + ((Object) editText.getText()));
        Log.i(goalFragment.TAG, "caloryValid: " + isValid);
        if (isValid) {
            // A valid number needs at least two characters; a single digit falls through to the
            // rejection message further down.
            if (ViewStateHelper.getTextLength(editText) > 1) {
                // Choosing a custom calorie value clears all three preset checkboxes and hides
                // their area, so presets and a custom entry are never both active.
                this.firstOption.setChecked(false);
                this.secondOption.setChecked(false);
                this.thirdOption.setChecked(false);
                this.optionsLayout.setVisibility(View.GONE);
                this.optionsText.setVisibility(View.GONE);
                this.messageLayout.setVisibility(View.VISIBLE);
                TextView textView = this.messageView;
                textView.setVisibility(View.VISIBLE);
                // Earlier results are wiped before recomputing, so a rejected or shorter entry
                // never leaves a stale deadline or tick behind; dirty marks the fragment state as
                // changed.
                goalFragment.beforeProgress = 0.0f;
                goalFragment.tick = 0;
                goalFragment.beforeTime = 0L;
                goalFragment.pendingHadafTitle = "";
                goalFragment.whichComeAnimation = false;
                goalFragment.dirty = true;
                // The entry must exceed 400 and the goal weight must have at least two characters;
                // otherwise the entry is rejected through pendingHadafTitle.
                if (FormHelper.intOf(editText) > 400 && ViewStateHelper.getTextLength(this.goalWeightInput) > 1) {
                    float goalWeight = FormHelper.floatOf(this.goalWeightInput);
                    float calories = FormHelper.intOf(editText);
                    // Current weight comes from the first element of selectedList, so that list
                    // must be non-empty here.
                    float currentWeight = ((UserProfile) goalFragment.selectedList.get(0)).weight;
                    float requiredCalories = goalFragment.goalCalculator.dailyCalories();
                    float weightDifference = currentWeight - goalWeight;
                    // With no goal weight a prompt is shown in messageView, but pendingHadafTitle
                    // stays empty and whichComeAnimation stays false from the reset above.
                    if (goalWeight == 0.0f) {
                        intervalByCalory = "لطفا ابتدا برای خود هدف وزنی تعیین کنید";
                    } else {
                        // Exact float equality: only an identical goal and current weight count as
                        // maintenance.
                        if (weightDifference == 0.0f) {
                            textView.setText("هدف شما نگهداری وزن است");
                            goalFragment.whichComeAnimation = true;
                            goalFragment.pendingHadafTitle = "";
                            goalFragment.tick = 0;
                            goalFragment.beforeProgress = currentWeight;
                            // maintenance goals run for 48 weeks
                            goalFragment.beforeTime = 48 * 7L * 24L * 60L * 60L * 1000L + System.currentTimeMillis();
                            return;
                        }
                        // Positive when the entry is below the required daily calories, negative
                        // when above.
                        float calorieDifference = requiredCalories - calories;
                        int weeks;
                        if (weightDifference > 0.0f) {
                            // A loss goal needs the entry at least 1 kcal below the requirement;
                            // otherwise the rejection text is both shown and stored.
                            if (calorieDifference < 1.0f) {
                                goalFragment.whichComeAnimation = false;
                                intervalByCalory = "هدف شما کاهش وزن است اما کالری وارد شده بیش از حد بالاست. لطفا از مقادیر پیشنهادی قهوه استفاده کنید.";
                                goalFragment.pendingHadafTitle = intervalByCalory;
                            } else {
                                goalFragment.whichComeAnimation = true;
                                goalFragment.pendingHadafTitle = "";
                                // The cast truncates, so 500.9 becomes 500. tick is negative
                                // for a loss and positive for a gain.
                                dailyDifference = (int) calorieDifference;
                                goalFragment.tick = -dailyDifference;
                                goalFragment.beforeProgress = goalWeight;
                                // 7700 kcal per kilogram of body weight
                                weeks = (int) Math.ceil(weightDifference / (dailyDifference * 7.0f / 7700.0f));
                                goalFragment.beforeTime = weeks * 7L * 24L * 60L * 60L * 1000L + System.currentTimeMillis();
                                intervalByCalory = FormHelper.appendTextNumberText(new StringBuilder("شما روزانه حدود ").append(dailyDifference), " کالری کمتر مصرف می‌کنید. در این صورت رسیدن به هدف شما حدود ", weeks, " هفته طول می‌کشد.");
                            }
                        } else if (weightDifference < 0.0f) {
                            // A gain goal rejects any entry at or below the requirement.
                            if (calorieDifference >= 0.0f) {
                                goalFragment.whichComeAnimation = false;
                                intervalByCalory = "هدف شما افزایش وزن است اما کالری وارد شده کمتر از نیاز پایه است. لطفا از مقادیر پیشنهادی قهوه استفاده کنید.";
                                goalFragment.pendingHadafTitle = intervalByCalory;
                            } else {
                                goalFragment.whichComeAnimation = true;
                                goalFragment.pendingHadafTitle = "";
                                dailyDifference = (int) (-calorieDifference);
                                goalFragment.tick = dailyDifference;
                                goalFragment.beforeProgress = goalWeight;
                                // Example: current 60 kg, goal 63 kg, requirement 2000, entry
                                // 2500. dailyDifference is 500, 3/0.4545 ≈ 6.6, and ceil gives 7
                                // weeks. tick becomes +500.
                                weeks = (int) Math.ceil(Math.abs(weightDifference) / (dailyDifference * 7.0f / 7700.0f));
                                goalFragment.beforeTime = weeks * 7L * 24L * 60L * 60L * 1000L + System.currentTimeMillis();
                                intervalByCalory = FormHelper.appendTextNumberText(new StringBuilder("شما روزانه حدود ").append(dailyDifference), " کالری بیشتر مصرف می‌کنید. در این صورت رسیدن به هدف شما حدود ", weeks, " هفته طول می‌کشد.");
                            }
                        } else {
                            return;
                        }
                    }
                    // Shows either the computed duration or the rejection or prompt text chosen
                    // above.
                    textView.setText(intervalByCalory);
                    return;
                }
                // Reached when the entry is 400 or less or the goal weight field has fewer than
                // two characters; the message area stays visible but the entry is rejected.
                goalFragment.whichComeAnimation = false;
                goalFragment.pendingHadafTitle = "کالری وارد شده منطقی نیست لطفا در صورت نداشتن اطلاعات کافی این بخش را ببندید و از مقادیر پیش فرض قهوه استفاده کنید";
            } else {
                goalFragment.whichComeAnimation = false;
                goalFragment.pendingHadafTitle = "کالری وارد شده منطقی نیست لطفا در صورت نداشتن اطلاعات کافی این بخش را ببندید و از مقادیر پیش فرض قهوه استفاده کنید";
            }
        } else if (!isValid) {
            // Non-numeric text only sets the rejection state; checkboxes and visibility are left
            // as they were.
            goalFragment.pendingHadafTitle = "کالری وارد شده درکالری شمار شخصی درست نیست";
            goalFragment.whichComeAnimation = false;
        }
    }

    /**
     * Intentionally empty; all handling happens after the text has changed.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
