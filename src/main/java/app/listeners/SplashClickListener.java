/*
 * Handles the SplashActivity buttons. Action 0 empties the user store and three other tables
 * through the activity's helpers, then opens Sabtenammm so registration starts from empty local
 * data. Any other action opens BackupActivity with the extra "where" set to "login".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.zenvatro.zenvatroApp.login.SplashActivity;

public final class SplashClickListener implements View.OnClickListener {
    public final int action;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SplashActivity activity = this.activity;
        switch (action) {
            case 0:
                // The tables are cleared before startActivity, so Sabtenammm never sees the old
                // rows.
                activity.clickHelper.clearUsers();
                activity.startRunnable.clearTable();
                activity.checkRunnable.clearTable();
                activity.dbHelperA.clearTable();
                activity.startActivity(new Intent(activity, Sabtenammm.class));
                return;
            default:
                Intent intent1 = new Intent(activity, BackupActivity.class);
                intent1.putExtra("where", "login");
                activity.startActivity(intent1);
                return;
        }

    }
}
