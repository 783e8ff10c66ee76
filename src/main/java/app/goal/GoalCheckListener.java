/*
 * Reacts to a box being checked by writing a pending goal result into the GoalFragment host. The
 * entry must pass GoalFragment.isNumeric and lie on the side of the first selected goal weight
 * that gramText asks for. Only then are beforeProgress, tick, beforeTime, whichComeAnimation and
 * pendingHadafTitle set. host.mode is written on every check, even with an empty entry. When a box
 * is unchecked while firstCheck and secondCheck are both off, goalCheck is checked again, so the
 * group never ends with all three boxes cleared.
 */
package app.goal;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.FormHelper;

/**
 * One listener serves three check boxes. Mode picks the branch and fixes the week factor and the
 * tick size. Checking a box clears the other two and, for a non-empty numeric entry, updates
 * the host's goal progress.
 */
public final class GoalCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The fragment whose fields receive the result; it also supplies hadafList, selectedList and
     * gramText.
     */
    public final GoalFragment host;
    public final CheckBox firstCheck;
    public final CheckBox secondCheck;
    /**
     * Re-checked when unchecking would leave the other two boxes off, and unchecked when the entry
     * fails isNumeric.
     */
    public final CheckBox goalCheck;
    public final EditText weightInput;
    public final TextView resultView;
    /**
     * Listener mode 0 stores host.mode 0, mode 1 stores host.mode 2 and any other value stores
     * host.mode 1, so the two numberings do not line up.
     */
    public final int mode;

    public GoalCheckListener(
            GoalFragment host,
            CheckBox firstCheck,
            CheckBox secondCheck,
            CheckBox goalCheck,
            EditText weightInput,
            TextView resultView,
            int mode
    ) {
        this.mode = mode;
        this.host = host;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.goalCheck = goalCheck;
        this.weightInput = weightInput;
        this.resultView = resultView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
        switch (mode) {
            case 0:
                if (checked) {
                    // Clearing both other boxes on every check makes the three boxes act as a
                    // single choice.
                    firstCheck.setChecked(false);
                    secondCheck.setChecked(false);
                    host.mode = 0;
                    // Each branch passes the boxes to tintCheckBoxes in a different order, with
                    // goalCheck always last; keep each order when editing.
                    host.tintCheckBoxes(goalCheck, secondCheck, firstCheck, goalCheck);

                    // With an empty entry only the box states, host.mode and the tint change; the
                    // progress fields keep their old values.
                    if (FormHelper.trimmedTextEquals(weightInput, "")) {
                    } else {
                        String massstr = weightInput.getText().toString().trim();
                        if (GoalFragment.isNumeric(host, massstr)) {
                            int gambots = 0;
                            for (int index = 0; index < host.hadafList.size(); index++) {
                                if (host.hadafList.get(index).typeTarget.equals("ورزش")) {
                                    gambots = host.hadafList.get(index).targetCalorie;
                                }
                            }
                            // gramText 1 acts only when the entered value is below the first
                            // selected goal's weight, and gramText 2 only when it is above. Equal
                            // values or any other gramText leave the host unchanged. selectedList
                            // must hold at least one item here.
                            if (host.gramText == 1) {
                                if (FormHelper.intOf(weightInput) < host.selectedList.get(0).weight) {
                                    // Weeks come from twice the gap. Example: goal weight 70 and
                                    // entry 66 give 2 * (70 - 66) = 8 weeks and tick -500.
                                    int hours = ((int) (2 * (host.selectedList.get(0).weight - FormHelper.intOf(weightInput))));
                                    // The message is shown only for an entry above 40, but the
                                    // host fields below are updated for any entry that passes the
                                    // weight comparison.
                                    if (Float.parseFloat(weightInput.getText().toString().trim()) > 40) {
                                        resultView.setText("شما میتوانید در عرض " + hours + " هفته به هدف خود دست پیدا کنید ");
                                    }
                                    // beforeProgress keeps the entry as an int, the same value
                                    // that was compared against the goal weight.
                                    host.beforeProgress = FormHelper.intOf(weightInput);
                                    // The sign of tick follows the direction: negative when
                                    // the entry is below the goal weight, positive when above.
                                    host.tick = -500;
                                    // beforeTime is an absolute epoch-millisecond deadline: now
                                    // plus hours weeks, with one week being 604,800,000 ms. The
                                    // product stays int until it is multiplied by 1000L.
                                    host.beforeTime = hours * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                    // A true flag with an empty title marks a valid result. The
                                    // non-numeric branch below sets the flag false and puts an
                                    // error message in the title instead.
                                    host.whichComeAnimation = true;
                                    host.pendingHadafTitle = "";
                                }
                            } else if (host.gramText == 2) {
                                // Mirror of the case above: goal 70 and entry 75 give temp 5.0, 10
                                // weeks and a positive tick of 500.
                                if (FormHelper.intOf(weightInput) > host.selectedList.get(0).weight) {
                                    float temp = (FormHelper.intOf(weightInput) - host.selectedList.get(0).weight);
                                    int hours = (int) (2 * temp);
                                    if (Float.parseFloat(weightInput.getText().toString().trim()) > 40) {
                                        resultView.setText("شما میتوانید در عرض " + hours + " هفته به هدف خود دست پیدا کنید");
                                    }
                                    host.beforeProgress = FormHelper.intOf(weightInput);
                                    host.tick = 500;
                                    host.beforeTime = hours * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                    host.whichComeAnimation = true;
                                    host.pendingHadafTitle = "";
                                }
                            }
                        } else {
                            host.whichComeAnimation = false;
                            host.pendingHadafTitle = "لطفا وزن هدف را مقدار صحیح وارد کنید";
                            // An entry that fails isNumeric leaves the progress fields untouched;
                            // it only records the message and clears goalCheck.
                            goalCheck.setChecked(false);
                        }
                    }
                } else if (!secondCheck.isChecked() && !firstCheck.isChecked()) {
                    goalCheck.setChecked(true);
                }
                break;

            case 1:
                if (checked) {
                    firstCheck.setChecked(false);
                    secondCheck.setChecked(false);
                    // host.mode receives 2 here although this listener's mode is 1.
                    host.mode = 2;
                    host.tintCheckBoxes(firstCheck, goalCheck, secondCheck, goalCheck);

                    if (FormHelper.trimmedTextEquals(weightInput, "")) {
                    } else {
                        String massstr = weightInput.getText().toString().trim();
                        if (GoalFragment.isNumeric(host, massstr)) {
                            int gambots = 0;
                            for (int index = 0; index < host.hadafList.size(); index++) {
                                if (host.hadafList.get(index).typeTarget.equals("ورزش")) {
                                    gambots = host.hadafList.get(index).targetCalorie;
                                }
                            }
                            if (host.gramText == 1) {
                                if (FormHelper.intOf(weightInput) < host.selectedList.get(0).weight) {
                                    float temp = (host.selectedList.get(0).weight - FormHelper.intOf(weightInput));
                                    // Factor 1 makes weeks equal the gap: goal 70 and entry 66
                                    // give 4 weeks and tick -1000, half the weeks of listener mode
                                    // 0.
                                    int hours = (int) (1 * temp);
                                    if (Float.parseFloat(weightInput.getText().toString().trim()) > 40) {
                                        resultView.setText("شما میتوانید در عرض " + hours + " هفته به هدف خود دست پیدا کنید ");
                                    }
                                    host.beforeProgress = FormHelper.intOf(weightInput);
                                    host.tick = -1000;
                                    host.beforeTime = hours * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                    host.whichComeAnimation = true;
                                    host.pendingHadafTitle = "";
                                }
                            } else if (host.gramText == 2) {
                                // Same rule for an entry above the goal: 75 against 70 gives 5
                                // weeks and tick 1000.
                                if (FormHelper.intOf(weightInput) > host.selectedList.get(0).weight) {
                                    float temp = (FormHelper.intOf(weightInput) - host.selectedList.get(0).weight);
                                    int hours = (int) (1 * temp);
                                    if (Float.parseFloat(weightInput.getText().toString().trim()) > 40) {
                                        resultView.setText("شما میتوانید در عرض " + hours + " هفته به هدف خود دست پیدا کنید");
                                    }
                                    host.beforeProgress = FormHelper.intOf(weightInput);
                                    host.tick = 1000;

                                    host.beforeTime = hours * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                    host.whichComeAnimation = true;
                                    host.pendingHadafTitle = "";
                                }
                            }
                        } else {
                            // Same invalid-entry handling as in the other branches: no progress
                            // fields change.
                            host.whichComeAnimation = false;
                            host.pendingHadafTitle = "لطفا وزن هدف را مقدار صحیح وارد کنید";
                            goalCheck.setChecked(false);
                        }
                    }
                } else if (!firstCheck.isChecked() && !secondCheck.isChecked()) {
                    goalCheck.setChecked(true);
                }
                break;

            default:
                if (checked) {
                    firstCheck.setChecked(false);
                    secondCheck.setChecked(false);
                    // host.mode receives 1 in this branch.
                    host.mode = 1;
                    host.tintCheckBoxes(firstCheck, secondCheck, goalCheck, goalCheck);

                    if (FormHelper.trimmedTextEquals(weightInput, "")) {
                    } else {
                        String massstr = weightInput.getText().toString().trim();
                        if (GoalFragment.isNumeric(host, massstr)) {
                            int gambots = 0;
                            for (int index = 0; index < host.hadafList.size(); index++) {
                                if (host.hadafList.get(index).typeTarget.equals("ورزش")) {
                                    gambots = host.hadafList.get(index).targetCalorie;
                                }
                            }
                            if (host.gramText == 1) {
                                if (FormHelper.intOf(weightInput) < host.selectedList.get(0).weight) {
                                    float temp = (host.selectedList.get(0).weight - FormHelper.intOf(weightInput));
                                    // Here the week count comes from FormHelper.scaled with the difference and
                                    // 1.5, and the tick size is 750.
                                    int hours = (int) FormHelper.scaled(temp, temp, temp, temp, 1.5d);
                                    // The message rule matches the other branches: shown only for
                                    // an entry above 40, while the fields below are written
                                    // anyway.
                                    if (Float.parseFloat(weightInput.getText().toString().trim()) > 40) {
                                        resultView.setText("شما میتوانید در عرض " + hours + " هفته به هدف خود دست پیدا کنید ");
                                    }
                                    host.beforeProgress = FormHelper.intOf(weightInput);
                                    // Negative because the entry lies below the goal weight; 750
                                    // sits between the 500 and 1000 ticks of the other branches.
                                    host.tick = -750;
                                    host.beforeTime = hours * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                    host.whichComeAnimation = true;
                                    host.pendingHadafTitle = "";
                                }
                            } else if (host.gramText == 2) {
                                if (FormHelper.intOf(weightInput) > host.selectedList.get(0).weight) {
                                    float temp = (FormHelper.intOf(weightInput) - host.selectedList.get(0).weight);
                                    // The cast to int drops any fractional part of the scaled
                                    // result before it is used as a week count.
                                    int hours = (int) FormHelper.scaled(temp, temp, temp, temp, 1.5d);
                                    if (Float.parseFloat(weightInput.getText().toString().trim()) > 40) {
                                        resultView.setText("شما میتوانید در عرض " + hours + " هفته به هدف خود دست پیدا کنید");
                                    }
                                    host.beforeProgress = FormHelper.intOf(weightInput);
                                    // Positive because the entry lies above the goal weight.
                                    host.tick = 750;

                                    host.beforeTime = hours * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                    host.whichComeAnimation = true;
                                    host.pendingHadafTitle = "";
                                }
                            }
                        } else {
                            host.whichComeAnimation = false;
                            host.pendingHadafTitle = "لطفا وزن هدف را مقدار صحیح وارد کنید";
                            // Same invalid-entry handling: only the message, the flag and
                            // goalCheck change.
                            goalCheck.setChecked(false);
                        }
                    }
                } else if (!firstCheck.isChecked() && !secondCheck.isChecked()) {
                    // Restores the check on goalCheck when this uncheck would leave the other two
                    // boxes off.
                    goalCheck.setChecked(true);
                }
                break;
        }
    }
}
