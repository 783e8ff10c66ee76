/*
 * Handles the SplashActivitySecend buttons. Action 0 empties the user database and three nutrition
 * and user-info tables before opening Sabtenammm, so registration starts with no local data. Any
 * other action opens BackupActivity with the extra "where" set to "login".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.zenvatro.zenvatroApp.login.SplashActivitySecend;

public final class SplashSecondClickListener implements View.OnClickListener {
    public final int action;
    public final SplashActivitySecend activity;

    public SplashSecondClickListener(SplashActivitySecend activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SplashActivitySecend activity = this.activity;
        switch (action) {
            case 0:
                // All four stores are cleared before startActivity, so the registration screen
                // never reads leftover rows.
                activity.userDatabase.clearUsers();
                activity.nutritionDbHelperFa.clearTable();
                activity.nutritionDbHelperGr.clearTable();
                activity.checkUserinfo.clearTable();
                activity.startActivity(new Intent(activity, Sabtenammm.class));
                return;
            default: {
                Intent intent = new Intent(activity, BackupActivity.class);
                intent.putExtra("where", "login");
                activity.startActivity(intent);
                return;
            }
        }

    }
}
