/*
 * Click handler for a goal dialog whose mode, fixed at construction, decides the action. Mode 0
 * acts only while the host goal screen's resetPending flag is set. It then clears the flag and
 * ends matching goals both in the repository and in the in-memory goalItems list. After that it
 * shows a success toast, resets the exercise goal label, refreshes progress and dismisses the
 * dialog. Any other mode only dismisses the dialog.
 */
package app.goal.input;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Hadaf.Type_Hadaf;
import com.zenvatro.zenvatroApp.R;

import app.workout2.ToastHelper;

import app.tordevik.MultiDbHelper;

import com.google.android.material.datepicker.FormHelper;

import prefs.Prefs;

import state.DateUtil;

public final class GoalResetClickListener implements View.OnClickListener {

    public final int mode;
    public final GoalClickListener host;
    public final Dialog dialog;

    public GoalResetClickListener(GoalClickListener host, Dialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Deactivates every active exercise goal, then refreshes the screen
                if (host.goal.resetPending) {
                    // The flag is cleared before the loop, so a repeated click after this one
                    // falls into that no-op path.
                    Boolean value1 = false;
                    Type_Hadaf hadaf = host.goal;
                    hadaf.resetPending = value1;

                    for (int i = 0; i < hadaf.goalItems.size(); i++) {
                        // An item is ended only if its typeTarget equals the literal and active is
                        // 1; items already at 0 are skipped, so none is finished twice.
                        if (hadaf.goalItems.get(i).typeTarget.equals("ورزش")
                                && hadaf.goalItems.get(i).active == 1) {
                            MultiDbHelper goalRepository = hadaf.goalRepository;
                            int goalId = hadaf.goalItems.get(i).id;

                            DateUtil timeHelper = hadaf.timeHelper;
                            // The stored row gets the same end day, the saved time preference and
                            // a current timestamp that the in-memory item receives just below,
                            // keeping both copies in step.
                            goalRepository.finishHadaf(goalId,
                                    0,
                                    0.0F,
                                    timeHelper.getToday(),
                                    Prefs.getString("time"),
                                    System.currentTimeMillis());

                            hadaf.goalItems.get(i).active = 0;
                            hadaf.goalItems.get(i).endDay = timeHelper.getToday();
                            hadaf.goalItems.get(i).endHour = Prefs.getString("time");
                            hadaf.goalItems.get(i).endDayMillis = System.currentTimeMillis();
                        }
                    }

                    LayoutInflater inflater =
                            (LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom,
                            null);
                    Toast toast = ToastHelper.makeToast(hadaf, layout);
                    FormHelper.showToast((TextView) toast.getView().findViewById(
                            R.id.txt_customToast), "هدف ورزشی با موفقیت غیر فعال شد", toast, 0);
                    hadaf.txtHadafGhabliVarzeshi.setText("برای خود هدف ورزشی تعیین کنید");
                    hadaf.updateProgress();
                    dialog.dismiss();
                }
                break;
            default:
                dialog.dismiss();
        }
    }
}
