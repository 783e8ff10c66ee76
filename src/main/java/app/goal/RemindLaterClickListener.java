/*
 * Handles the update dialog's buttons, which close the dialog and may push the next update
 * reminder back. host.target must be a BottomNavActivity, since the reminder branches cast it
 * without a check.
 */
package app.goal;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.dispatch2.DispatchHandler;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import dialogs.BottomSheetDialog;

/**
 * Click handler for the buttons of the update dialogs: codes 0 and 1 only
 * dismiss, code 2 opens the store and postpones the reminder by a week, any
 * other code only postpones it.
 */
public final class RemindLaterClickListener implements View.OnClickListener {

    static final int UPDATE_CHECK = 0;
    static final int CANCEL = 1;
    static final int WEEKLY_REMINDER = 2;

    /**
     * Only its target field is used, and only for codes 2 and above.
     */
    public final DispatchHandler host;
    public final BottomSheetDialog dialog;
    public final int action;

    public RemindLaterClickListener(DispatchHandler host, BottomSheetDialog dialog, int action) {
        this.host = host;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case UPDATE_CHECK:
                dialog.dismiss();
                break;
            case CANCEL:
                dialog.dismiss();
                break;
            case WEEKLY_REMINDER: {
                ((BottomNavActivity) host.target).bottomNavHelper.openStore();
                BottomNavActivity activity = (BottomNavActivity) host.target;
                // prefs is re-pointed at the "update" file, and the activity's field keeps holding
                // that file afterwards.
                activity.prefs = activity.getSharedPreferences("update", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = activity.prefs.edit();
                // 604800000 ms is 7 days. This is the same "rememberTime" key and offset that
                // BottomNavClickListener's default branch writes.
                editor.putLong("rememberTime", System.currentTimeMillis() + 604800000L);
                editor.apply();
                // apply writes asynchronously, so dismiss does not wait for the disk.
                dialog.dismiss();
                break;
            }
            default: {
                BottomNavActivity activity = (BottomNavActivity) host.target;
                activity.prefs = activity.getSharedPreferences("update", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = ((BottomNavActivity) host.target).prefs.edit();
                editor.putLong("rememberTime", System.currentTimeMillis() + 604800000L);
                editor.apply();

                dialog.dismiss();
                break;
            }
        }
    }
}
