/*
 * Checks a target weight on each text change in weightInput and writes the result into the shared
 * GoalFragment: a feedback message, pendingHadafTitle and whichComeAnimation, plus gramText, tick,
 * beforeProgress and beforeTime when the target is accepted. Empty, non-numeric and over-250
 * inputs are rejected. An accepted value is compared with the weight of the first UserProfile in
 * selectedList to choose keeping, lowering or raising weight. For lowering or raising,
 * fragment.mode picks a multiplier that turns the weight difference into a count of weeks, which
 * then sets beforeTime.
 */
package app.goal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.FormHelper;

import model.UserProfile;

public final class WeightGoalWatcher implements TextWatcher {
    public final GoalFragment host;
    public final EditText weightInput;
    public final TextView feedbackView;
    public final TextView hintView;
    public final EditText resultInput;
    public final LinearLayout optionPanel;
    public final LinearLayout secondPanel;
    public final LinearLayout thirdPanel;
    public final CheckBox checkOne;
    public final CheckBox checkTwo;
    public final CheckBox checkThree;

    public WeightGoalWatcher(GoalFragment host, EditText weightInput, TextView feedbackView, TextView hintView, EditText resultInput, LinearLayout optionPanel, LinearLayout secondPanel, LinearLayout thirdPanel, CheckBox checkOne, CheckBox checkTwo, CheckBox checkThree) {
        this.host = host;
        this.weightInput = weightInput;
        this.feedbackView = feedbackView;
        this.hintView = hintView;
        this.resultInput = resultInput;
        this.optionPanel = optionPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        String weightText;
        // Every branch that reads the profile uses selectedList.get(0), so the list must hold at
        // least one UserProfile or this throws IndexOutOfBoundsException.
        GoalFragment fragment = host;
        int remaining;
        int currentWeight;

        // Each rejected input sets whichComeAnimation to false and leaves a message in pendingHadafTitle. Only
        // an accepted goal sets pendingHadafTitle to "".
        if (FormHelper.trimmedTextEquals(weightInput, "")) {
            fragment.whichComeAnimation = false;
            feedbackView.setText("");
            weightText = "وزن هدف نمیتواند خالی باشد";
            fragment.pendingHadafTitle = weightText;
        } else {
            // Any non-empty input, valid or not, shows feedbackView and hides hintView; the empty
            // branch only clears feedbackView's text and leaves both visibilities unchanged.
            feedbackView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);

            if (!GoalFragment.isNumeric(fragment, weightInput.getText().toString().trim())) {
                fragment.whichComeAnimation = false;
                weightText = "لطفا وزن هدف را مقدار صحیح وارد کنید";
                feedbackView.setText(weightText);
                fragment.pendingHadafTitle = weightText;
            } else {
                // Runs for every numeric input, including values over 250 that are rejected below,
                // so resultInput is emptied and dirty is reset before the range check.
                resultInput.setText("");
                fragment.dirty = false;

                float goalValue = Float.parseFloat(weightInput.getText().toString().trim());

                // NaN also passes this test because every comparison with NaN is false; it then
                // fails the equal and lower checks and reaches the early return further down.
                if (!(goalValue > 250)) {
                    // Exact float equality with the profile weight means "keep current weight",
                    // with gramText 0 and all three boxes unchecked.
                    if (goalValue == ((UserProfile) fragment.selectedList.get(0)).weight) {
                        fragment.gramText = 0;
                        GoalFragment.applyVisibility(optionPanel, false, secondPanel, thirdPanel, resultInput, 0);
                        checkOne.setChecked(false);
                        checkTwo.setChecked(false);
                        checkThree.setChecked(false);
                        feedbackView.setText("هدف نگهداری وزن برای شما فعال می شود و اگر نتوانستید وزن شما افزایش یا کاهش یابد ، قهوه با کالری شماری شما را مجددا به وزن " + ((UserProfile) fragment.selectedList.get(0)).weight + " کیلو گرم باز می گرداند .");
                        fragment.tick = 0;
                        fragment.beforeProgress = ((UserProfile) fragment.selectedList.get(0)).weight;
                        // The L suffix makes the product a long; as int arithmetic, 29030400 *
                        // 1000 would exceed Integer.MAX_VALUE and overflow.
                        fragment.beforeTime = System.currentTimeMillis() + 29030400 * 1000L;
                        fragment.whichComeAnimation = true;
                        fragment.pendingHadafTitle = "";
                    } else {
                        // gramText is 1 for a target below the profile weight and 2 for one above
                        // it.
                        if (goalValue < ((UserProfile) fragment.selectedList.get(0)).weight) {
                            fragment.gramText = 1;
                            // currentWeight is the target read from weightInput as an int, not the
                            // profile weight; it feeds the week count and beforeProgress.
                            currentWeight = FormHelper.intOf(weightInput);
                            GoalFragment.applyVisibility(optionPanel, false, secondPanel, thirdPanel, resultInput, fragment.gramText);

                            checkOne.setChecked(true);

                            resultInput.setText("");
                            // This 1.5 result is kept when mode is none of 0, 1 or 2, and tick is
                            // then left unchanged. Example: profile 80, target 70 gives 2 * 10 =
                            // 20 weeks with tick -500 in mode 0, 15 with -750 in mode 1, and 10
                            // with -1000 in mode 2.
                            remaining = (int) ((double) (((UserProfile) fragment.selectedList.get(0)).weight - currentWeight) * 1.5);
                            switch (fragment.mode) {
                                case 0:
                                    remaining = (int) (2 * (((UserProfile) fragment.selectedList.get(0)).weight - currentWeight));
                                    fragment.tick = -500;
                                    break;
                                case 1:
                                    remaining = (int) ((double) (((UserProfile) fragment.selectedList.get(0)).weight - currentWeight) * 1.5);
                                    fragment.tick = -750;
                                    break;
                                case 2:
                                    remaining = (int) (1 * (((UserProfile) fragment.selectedList.get(0)).weight - currentWeight));
                                    fragment.tick = -1000;
                                    break;
                            }

                            // Targets of 40 or less still get tick and beforeTime set, but
                            // feedbackView keeps whatever text it already had.
                            if (goalValue > 40) {
                                FormHelper.setNumberText(new StringBuilder("شما میتوانید در عرض "), remaining, " هفته به هدف خود دست پیدا کنید", feedbackView);
                            }
                        } else {
                            // Reached only when goalValue is neither equal to, below nor above the
                            // profile weight, as with NaN; returning skips every goal write, so
                            // pendingHadafTitle and whichComeAnimation keep the values left by the
                            // previous input.
                            if (!(goalValue > ((UserProfile) fragment.selectedList.get(0)).weight)) {
                                return;
                            }

                            fragment.gramText = 2;
                            currentWeight = FormHelper.intOf(weightInput);
                            GoalFragment.applyVisibility(optionPanel, false, secondPanel, thirdPanel, resultInput, fragment.gramText);

                            checkOne.setChecked(true);

                            // Mirrors the lowering branch with the difference reversed and
                            // positive ticks. Example: profile 60, target 66, mode 1 gives (66 -
                            // 60) * 1.5 = 9 weeks and tick 750.
                            remaining = (int) ((double) (currentWeight - ((UserProfile) fragment.selectedList.get(0)).weight) * 1.5);
                            switch (fragment.mode) {
                                case 0:
                                    remaining = (int) (2 * (currentWeight - ((UserProfile) fragment.selectedList.get(0)).weight));
                                    fragment.tick = 500;
                                    break;
                                case 1:
                                    remaining = (int) ((double) (currentWeight - ((UserProfile) fragment.selectedList.get(0)).weight) * 1.5);
                                    fragment.tick = 750;
                                    break;
                                case 2:
                                    remaining = (int) (1 * (currentWeight - ((UserProfile) fragment.selectedList.get(0)).weight));
                                    fragment.tick = 1000;
                                    break;
                            }

                            if (goalValue > 40) {
                                FormHelper.setNumberText(new StringBuilder("شما میتوانید در عرض "), remaining, " هفته به هدف خود دست پیدا کنید", feedbackView);
                            }
                        }
                        // Casting remaining to long first keeps the product from overflowing int;
                        // 7 * 24 * 60 * 60 * 1000 is one week in milliseconds, so 20 weeks puts
                        // beforeTime 12,096,000,000 ms ahead.
                        fragment.beforeTime = System.currentTimeMillis() + (long) remaining * 7 * 24 * 60 * 60 * 1000;
                        fragment.beforeProgress = currentWeight;
                        fragment.whichComeAnimation = true;
                        fragment.pendingHadafTitle = "";
                    }
                } else {
                    // The listener is detached so that setText("") does not re-enter onTextChanged
                    // and run the empty-input branch, then attached again so later typing is still
                    // watched.
                    weightInput.removeTextChangedListener(this);
                    weightInput.setText("");
                    weightInput.setSelection(0);
                    weightInput.addTextChangedListener(this);
                    feedbackView.setText("");
                    fragment.whichComeAnimation = false;
                    // Uses the same message as the empty-input branch, since the field has just
                    // been emptied.
                    fragment.pendingHadafTitle = "وزن هدف نمیتواند خالی باشد";
                }

            }
        }

    }
}
