/*
 * Handles a tap on a dialog button. In mode 0 it ends each active exercise goal, both in the
 * weight database and in the host fragment's in-memory list. It then shows a custom toast, resets
 * the exercise prompt, refreshes progress and closes the dialog. Every other mode only closes the
 * dialog.
 */
package app.goal;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

public final class GoalResetListener implements View.OnClickListener {
    public final int mode;
    public final HadafClickListener holder;
    public final Dialog dialog;

    public GoalResetListener(HadafClickListener holder, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 -> {
                HadafClickListener h = holder;
                GoalFragment goalFragment = h.host;
                // pendingFlag is cleared before any work, so only the first tap ends the goals.
                // When the flag is already false, this branch does nothing at all and the dialog
                // stays open.
                if (goalFragment.pendingFlag) {
                    goalFragment.pendingFlag = false;
                    // Deactivate every active exercise goal
                    for (int i = 0; i < goalFragment.hadafList.size(); i++) {
                        if (goalFragment.hadafList.get(i).typeTarget.equals("ورزش") && goalFragment.hadafList.get(i).active == 1) {
                            // The stored row is closed with zero amounts and the current date,
                            // time and epoch millis. The same end values are then copied onto the
                            // list entry, so the fragment's list matches the database without a
                            // reload.
                            goalFragment.weightDatabase.finishHadaf(goalFragment.hadafList.get(i).id,
                                    0, 0f, goalFragment.getDateString(), goalFragment.getTimeString(), System.currentTimeMillis());
                            goalFragment.hadafList.get(i).active = 0;
                            goalFragment.hadafList.get(i).endDay = goalFragment.getDateString();
                            goalFragment.hadafList.get(i).endHour = goalFragment.getTimeString();
                            goalFragment.hadafList.get(i).endDayMillis = System.currentTimeMillis();
                        }
                    }
                    LayoutInflater inflater = (LayoutInflater) goalFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.toast_custom, null);
                    Toast toast = FormHelper.customToast(goalFragment.context, view);
                    FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToast), "هدف ورزشی با موفقیت غیر فعال شد", toast, Toast.LENGTH_SHORT);
                    goalFragment.previousSportText.setText("برای خود هدف ورزشی تعیین کنید");
                    goalFragment.updateProgress();
                    dialog.dismiss();
                }
            }
            default -> dialog.dismiss();
        }
    }
}
