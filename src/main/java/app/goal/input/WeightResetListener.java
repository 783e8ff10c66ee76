/*
 * Handles the yes and no buttons of the dialog that ends weight and exercise goals. On yes,
 * guarded by owner.goal.resetPending, it finishes every active weight item with a success score
 * and every active exercise item as not achieved, persisting each through finishHadaf. It then
 * clears the weight-goal flags and shows the exercise-goal prompt. Finally it stores a new calorie
 * target from goalAdapter.dailyCalories(), refreshes progress and dismisses the dialog.
 */
package app.goal.input;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.workout2.ToastHelper;
import prefs.Prefs;

public final class WeightResetListener implements View.OnClickListener {

    public final int choice;
    public final GoalClickListener owner;
    public final Dialog dialog;

    public WeightResetListener(GoalClickListener owner, Dialog dialog, int choice) {
        this.choice = choice;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        float check;
        float current;

        switch (choice) {
            case 0:
                // Guards against handling the confirmation more than once
                if (owner.goal.resetPending) {

                    // The flag is cleared first, so a second tap on yes during the same showing
                    // does nothing.
                    owner.goal.resetPending = false;

                    for (int i = 0; i < owner.goal.goalItems.size(); i++) {
                        // Weight items are matched by exact typeTarget equality, not by contains
                        // as in the size reset.
                        if (owner.goal.goalItems.get(i).typeTarget.equals("وزن")) {
                            if (owner.goal.goalItems.get(i).active == 1) {
                                check = owner.goal.goalItems.get(i).targetValue;
                                // The sign of targetCalorie gives the direction. Positive means
                                // success when weight is at or above the target, negative when it
                                // is at or below, and zero when weight lies in [target - 1, target
                                // + 1). Example: target 70, targetCalorie 0, weight 70.5 gives 69
                                // <= 70.5 < 71, so success is 1; weight 71 gives 0.
                                if (owner.goal.goalItems.get(i).targetCalorie > 0) {
                                    if (check <= owner.goal.selectedGoals.get(0).weight) {
                                        check = 1;
                                    } else check = 0;
                                } else if (owner.goal.goalItems.get(i).targetCalorie == 0) {
                                    if (check - 1 <= owner.goal.selectedGoals.get(0).weight && owner.goal.selectedGoals.get(0).weight < check + 1) {
                                        check = 1;
                                    } else check = 0;
                                } else if (owner.goal.goalItems.get(i).targetCalorie < 0) {
                                    if (check >= owner.goal.selectedGoals.get(0).weight) {
                                        check = 1;
                                    } else check = 0;
                                }
                                // Reads selectedGoals.get(0), which must be non-empty whenever an
                                // active weight item exists.
                                current = owner.goal.selectedGoals.get(0).weight;
                                owner.goal.goalRepository.finishHadaf(owner.goal.goalItems.get(i).id, (int) check, current,
                                        owner.goal.timeHelper.getCurrentDate(), Prefs.get("time"), System.currentTimeMillis());

                                owner.goal.goalItems.get(i).active = 0;
                                owner.goal.goalItems.get(i).success = (int) check;
                                owner.goal.goalItems.get(i).endValue = current;
                                owner.goal.goalItems.get(i).endDay = owner.goal.timeHelper.getCurrentDate();
                                owner.goal.goalItems.get(i).endHour = Prefs.get("time");
                                owner.goal.goalItems.get(i).endDayMillis = System.currentTimeMillis();
                            }
                        } else {
                            if (owner.goal.goalItems.get(i).typeTarget.equals("ورزش")) {
                                if (owner.goal.goalItems.get(i).active == 1) {
                                    // Exercise items are stored with success 0 and end value 0. In
                                    // memory only active and the end-time fields change, so the
                                    // item's success and endValue keep their earlier values there.
                                    owner.goal.goalRepository.finishHadaf(owner.goal.goalItems.get(i).id, 0, 0,
                                            owner.goal.timeHelper.getCurrentDate(), Prefs.get("time"), System.currentTimeMillis());

                                    owner.goal.goalItems.get(i).active = 0;
                                    owner.goal.goalItems.get(i).endDay = owner.goal.timeHelper.getCurrentDate();
                                    owner.goal.goalItems.get(i).endHour = Prefs.get("time");
                                    owner.goal.goalItems.get(i).endDayMillis = System.currentTimeMillis();

                                }
                            }
                        }

                    }
                    View customToastRoot = ((LayoutInflater) owner.goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom, null);
                    Toast toast = ToastHelper.makeCustomToast(owner.goal, customToastRoot);
                    TextView message = toast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(message, "هدف وزنی با موفقیت غیر فعال شد", toast, Toast.LENGTH_SHORT);
                    owner.goal.weightGoalSet = false;
                    // With hasWeightGoal cleared, GoalClickListener's action 13 shows the
                    // set-a-weight-goal toast instead of opening Hadaf_Varzeshi.
                    owner.goal.hasWeightGoal = false;
                    owner.goal.llVarzeshiTire.setVisibility(View.VISIBLE);
                    owner.goal.txtHadafGhabliVarzeshi.setText("برای خود هدف ورزشی تعیین کنید");
                    // Stores the value of goalAdapter.dailyCalories() as the calorie target for
                    // the first selected goal's id, after the weight items are finished.
                    owner.goal.db.updateCalorieTarget(owner.goal.selectedGoals.get(0).id,owner.goal.goalAdapter.dailyCalories());
                    owner.goal.updateProgress();
                    dialog.dismiss();
                }
                break;
            // Any choice other than 0 dismisses the dialog and changes nothing.
            default:
                dialog.dismiss();
                break;
        }
    }
}
