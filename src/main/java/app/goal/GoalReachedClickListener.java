/*
 * Handles a dialog button that closes every active size goal at once. With caseIndex 0 and the
 * host's pendingFlag set, it walks the host's goal list and scores each matching entry against the
 * first selected measurement record. It writes each result through finishHadaf and copies the same
 * values into the in-memory entry. It then shows a toast, switches off the five body-part goal
 * flags, refreshes progress and dismisses the dialog. Any other caseIndex only dismisses. All
 * state lives on holder.host, which this listener reads and changes directly.
 */
package app.goal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;

import com.google.android.material.datepicker.FormHelper;

public final class GoalReachedClickListener implements View.OnClickListener {
    /**
     * 0 selects the confirm path; any other value makes the click a plain dismiss.
     */
    public final int caseIndex;
    /**
     * Used only through its host field, which owns the goal list, the selected records, the
     * database and the flags changed here.
     */
    public final HadafClickListener holder;
    public final android.app.Dialog dialog;

    public GoalReachedClickListener(HadafClickListener holder, android.app.Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (caseIndex) {
            case 0: {
                HadafClickListener p = holder;
                // If pendingFlag is already false, the click does nothing at all, not even a
                // dismiss, so the dialog stays open.
                if (p.host.pendingFlag) {
                    // Cleared before the loop, so a second click on the same dialog finds it false
                    // and skips the work.
                    p.host.pendingFlag = Boolean.valueOf(false);

                    // The loop keeps going after a match, so several size goals can be closed in
                    // one click.
                    for (int i = 0; i < p.host.hadafList.size(); i++) {
                        // Only active entries (state 1) whose name contains the size marker are
                        // closed. selectedList must hold at least one item.
                        if (p.host.hadafList.get(i).active == 1 && p.host.hadafList.get(i).typeTarget.contains("سایز")) {
                            // If none of the five part markers matches the name, outcome and
                            // current stay 0, so the goal is stored as failed with an end value of
                            // 0.
                            int outcome = 0;
                            float current = 0;
                            // When the target is below the start, the outcome is 1 once current ≤
                            // targetValue. For example, target 80 with current 78 gives 1, and
                            // current 82 gives 0. The name markers are tested in this order and
                            // the first match wins.
                            if (p.host.hadafList.get(i).targetValue < p.host.hadafList.get(i).startValue) {
                                // Each marker selects one measurement field of
                                // selectedList.get(0), and the same comparison is repeated for
                                // each of them.
                                if (p.host.hadafList.get(i).typeTarget.contains("شکم")) {
                                    current = p.host.selectedList.get(0).doreKamar;
                                    if (p.host.hadafList.get(i).targetValue - current >= 0) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("باسن")) {
                                    current = p.host.selectedList.get(0).doreBasan;
                                    if (p.host.hadafList.get(i).targetValue - current >= 0) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("بازو")) {
                                    current = p.host.selectedList.get(0).doreBazo;
                                    if (p.host.hadafList.get(i).targetValue - current >= 0) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("ران")) {
                                    current = p.host.selectedList.get(0).doreRan;
                                    if (p.host.hadafList.get(i).targetValue - current >= 0) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("سینه")) {
                                    current = p.host.selectedList.get(0).doreGardan;
                                    if (p.host.hadafList.get(i).targetValue - current >= 0) outcome = 1;
                                }
                            } else if (p.host.hadafList.get(i).targetValue == p.host.hadafList.get(i).startValue) {
                                if (p.host.hadafList.get(i).typeTarget.contains("شکم")) {
                                    current = p.host.selectedList.get(0).doreKamar;
                                    if (current == p.host.hadafList.get(i).startValue) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("باسن")) {
                                    current = p.host.selectedList.get(0).doreBasan;
                                    if (current == p.host.hadafList.get(i).startValue) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("بازو")) {
                                    current = p.host.selectedList.get(0).doreBazo;
                                    if (current == p.host.hadafList.get(i).startValue) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("ران")) {
                                    current = p.host.selectedList.get(0).doreRan;
                                    if (current == p.host.hadafList.get(i).startValue) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("سینه")) {
                                    current = p.host.selectedList.get(0).doreGardan;
                                    if (current == p.host.hadafList.get(i).startValue) outcome = 1;
                                }
                            } else {
                                // When the target is above the start, the outcome is 1 once
                                // current ≥ targetValue. For example, target 35 with current 35
                                // gives 1.
                                if (p.host.hadafList.get(i).typeTarget.contains("شکم")) {
                                    current = p.host.selectedList.get(0).doreKamar;
                                    if (current - p.host.hadafList.get(i).targetValue >= 0) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("باسن")) {
                                    current = p.host.selectedList.get(0).doreBasan;
                                    if (current - p.host.hadafList.get(i).targetValue >= 0) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("بازو")) {
                                    current = p.host.selectedList.get(0).doreBazo;
                                    if (current - p.host.hadafList.get(i).targetValue >= 0) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("ران")) {
                                    current = p.host.selectedList.get(0).doreRan;
                                    if (current - p.host.hadafList.get(i).targetValue >= 0) outcome = 1;
                                } else if (p.host.hadafList.get(i).typeTarget.contains("سینه")) {
                                    current = p.host.selectedList.get(0).doreGardan;
                                    if (current - p.host.hadafList.get(i).targetValue >= 0) outcome = 1;
                                }
                            }
                            // The result is written to the database first, and the assignments
                            // that follow copy the same values into the list entry, so the
                            // in-memory list matches what was stored.
                            p.host.weightDatabase.finishHadaf(p.host.hadafList.get(i).id, outcome, current, p.host.getDateString(), p.host.getTimeString(), System.currentTimeMillis());
                            // Setting active to 0 takes this entry out of the active test on any
                            // later pass.
                            p.host.hadafList.get(i).active = 0;
                            p.host.hadafList.get(i).success = outcome;
                            p.host.hadafList.get(i).endValue = current;
                            p.host.hadafList.get(i).endDay = p.host.getDateString();
                            p.host.hadafList.get(i).endHour = p.host.getTimeString();
                            p.host.hadafList.get(i).endDayMillis = System.currentTimeMillis();
                        }
                    }

                    // The toast uses a custom layout inflated without a parent; FormHelper builds
                    // the toast and puts the confirmation text into txt_customToast.
                    android.view.LayoutInflater inflater2 = (android.view.LayoutInflater) p.host.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater2.inflate(R.layout.toast_custom, null, false);
                    Toast toast = FormHelper.customToast(p.host.context, layout);
                    TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(textView, "هدف ها با موفقیت غیر فعال شدند", toast, Toast.LENGTH_SHORT);


                    // The flags are switched off before updateProgress, so the refresh sees every
                    // size goal as inactive.
                    p.host.hasWaistGoal = false;
                    p.host.hasBodyGoal = false;
                    p.host.hasArmGoal = false;
                    p.host.hasLegGoal = false;
                    p.host.hasChestGoal = false;
                    p.host.updateProgress();


                    // Dismissed only inside the guarded branch, after the goals and flags are
                    // updated.
                    dialog.dismiss();
                }
                break;
            }
            // Any caseIndex other than 0 closes the dialog without touching goals or flags.
            default:
                dialog.dismiss();
                break;
        }
    }
}
