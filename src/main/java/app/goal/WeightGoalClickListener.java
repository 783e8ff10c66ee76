/*
 * Handles a dialog button that ends the active weight-scored goal and the active goal of the
 * second type together. With caseIndex 0 and the host's pendingFlag set, it clears the flag and
 * scores each active entry of the first type against the weight of the first selected record. It
 * closes each active entry of the second type with a fixed 0 result. It then shows a toast, clears
 * the goal flags, restores the sport prompt, stores a recalculated daily calorie value and
 * refreshes progress before dismissing. Other caseIndex values only dismiss.
 */
package app.goal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;

import com.google.android.material.datepicker.FormHelper;

public final class WeightGoalClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HadafClickListener holder;
    public final android.app.Dialog dialog;

    public WeightGoalClickListener(HadafClickListener holder, android.app.Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (caseIndex) {
            case 0: {
                HadafClickListener p = holder;
                if (p.host.pendingFlag) {
                    // Cleared first, so a second click on the same dialog finds it false and does
                    // nothing; while it is false, the dialog is not dismissed either.
                    p.host.pendingFlag = false;
                    for (int i = 0; i < p.host.hadafList.size(); i++) {
                        // Types are matched with equals, so only an exact type string counts; a
                        // name that merely contains it is skipped.
                        if (p.host.hadafList.get(i).typeTarget.equals("وزن")) {
                            if (p.host.hadafList.get(i).active == 1) {
                                int outcome = 0;
                                // start comes from the goal entry and current from the first
                                // selected record, so selectedList must not be empty.
                                float start = p.host.hadafList.get(i).startValue;
                                float current = p.host.selectedList.get(0).weight;
                                // targetCalorie > 0 succeeds when current ≥ start, so start 70 with
                                // current 71 gives 1. targetCalorie 0 succeeds when 69 ≤ current < 71
                                // for start 70. targetCalorie < 0 succeeds when current ≤ start.
                                if (p.host.hadafList.get(i).targetCalorie > 0) {
                                    if (start <= current) outcome = 1;
                                } else if (p.host.hadafList.get(i).targetCalorie == 0) {
                                    if (start - 1 <= current && current < start + 1) outcome = 1;
                                } else if (p.host.hadafList.get(i).targetCalorie < 0) {
                                    if (start >= current) outcome = 1;
                                }
                                // The result is written to the database first, and the list entry
                                // is then given the same values so memory matches what was stored.
                                p.host.weightDatabase.finishHadaf(p.host.hadafList.get(i).id, outcome, current, p.host.getDateString(), p.host.getTimeString(), System.currentTimeMillis());
                                p.host.hadafList.get(i).active = 0;
                                p.host.hadafList.get(i).success = outcome;
                                p.host.hadafList.get(i).endValue = current;
                                p.host.hadafList.get(i).endDay = p.host.getDateString();
                                p.host.hadafList.get(i).endHour = p.host.getTimeString();
                                p.host.hadafList.get(i).endDayMillis = System.currentTimeMillis();
                            }
                        } else if (p.host.hadafList.get(i).typeTarget.equals("ورزش")) {
                            if (p.host.hadafList.get(i).active == 1) {
                                // Entries of the second type are closed with outcome 0 and value
                                // 0; their in-memory success and endValue are left as they were.
                                p.host.weightDatabase.finishHadaf(p.host.hadafList.get(i).id, 0, 0, p.host.getDateString(), p.host.getTimeString(), System.currentTimeMillis());
                                p.host.hadafList.get(i).active = 0;
                                p.host.hadafList.get(i).endDay = p.host.getDateString();
                                p.host.hadafList.get(i).endHour = p.host.getTimeString();
                                p.host.hadafList.get(i).endDayMillis = System.currentTimeMillis();
                            }
                        }
                    }

                    android.view.LayoutInflater inflater2 = (android.view.LayoutInflater) p.host.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater2.inflate(R.layout.toast_custom, null, false);
                    Toast toast = FormHelper.customToast(p.host.context, layout);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(textView, "هدف وزنی با موفقیت غیر فعال شد", toast, Toast.LENGTH_SHORT);
                    // Both goal flags are cleared before updateProgress runs below.
                    p.host.containsGoal = false;
                    p.host.weightGoalSet = false;
                    // With the goals ended, the sport section is shown again and its text is reset
                    // to a prompt to set a new goal.
                    p.host.sportTireLayout.setVisibility(android.view.View.VISIBLE);
                    p.host.previousSportText.setText("برای خود هدف ورزشی تعیین کنید");
                    // Recalculates and stores the value for the user of the first selected goal.
                    // selectedList must not be empty.
                    p.host.hadaf_Database.updateCalorieTarget(p.host.selectedList.get(0).id, p.host.goalCalculator.dailyCalories());
                    // Runs after every list entry and flag is updated, so the refresh sees the
                    // goals as ended.
                    p.host.updateProgress();
                    dialog.dismiss();
                }
                break;
            }
            // Any caseIndex other than 0 closes the dialog and leaves every goal unchanged.
            default:
                dialog.dismiss();
                break;
        }
    }
}
