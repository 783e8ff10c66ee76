/*
 * Handles the two buttons on the OfflineEnter screen: action 0 sends the user to the launcher home
 * screen, and any other action sets the lock flag in the buyInfo preferences and opens
 * BottomNavActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.login.OfflineEnter;

public final class OfflineEnterClickHandler implements View.OnClickListener {
    /**
     * 0 selects the home action, and every other value takes the default branch.
     */
    public final int action;
    public final OfflineEnter host;
    public OfflineEnterClickHandler(OfflineEnter ctx, int actionId) {
        this.action = actionId;
        this.host = ctx;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                //close
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.host.startActivity(startMain);

                break;
            default:
                //set the lock flag and open the bottom navigation screen locked
                SharedPreferences getSharedPreferences = this.host.getSharedPreferences("buyInfo", Context.MODE_PRIVATE); // 0 - for private mode
                SharedPreferences.Editor editor = getSharedPreferences.edit();
                // apply updates the in-memory prefs at once and writes to disk in the background,
                // so the next screen already reads lock as true.
                editor.putBoolean("lock", true);
                editor.apply();
                this.host.startActivity(new Intent(this.host, BottomNavActivity.class));
        }
    }
}
