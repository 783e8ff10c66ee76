/*
 * Handles the buttons of an r6.e_2 dialog shown by BottomNavActivity. Mode 0 dismisses it and,
 * when a home fragment exists, clears the local tables and the stored token and then passes a
 * sign-up Intent to that fragment's Y. Every other mode only dismisses the dialog.
 */
package app.goal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.login.Sabtenammm;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final BottomNavActivity activity;
    public final r6.e_2 dialog;

    public DialogActionListener(BottomNavActivity activity, r6.e_2 dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        r6.e_2 dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                MainFragment mainFragment = this.activity.homeFragment;
                // If homeFragment is null, the dialog closes and nothing is cleared.
                if (mainFragment != null) {
                    // Log out: clear local data and the stored token, then open sign-up
                    this.activity.callback = mainFragment;
                    mainFragment.profileDao.clearUsers();
                    mainFragment.recordDao.clearTable();
                    mainFragment.waterDao.clearTable();
                    mainFragment.dataDao.clearTable();
                    mainFragment.entryDao.clearTable();
                    // prefs is reassigned to the "token" file, so the null token goes into that
                    // file, not into whatever prefs held before.
                    mainFragment.prefs = mainFragment.context.getSharedPreferences("token", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = mainFragment.prefs.edit();
                    editor.putString("token", null);
                    editor.apply();
                    mainFragment.Y(new Intent(mainFragment.context, Sabtenammm.class));
                }
                break;
            // Mode 1 and the default branch both only dismiss the dialog.
            case 1:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
