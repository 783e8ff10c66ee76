/*
 * Handles clicks on the Mavad_madani screen by action code. Code 0 goes back, and every other code
 * shows the session helper's locked message.
 */
package app.audio;

import android.view.View;

import com.zenvatro.zenvatroApp.Main.Mavad_madani;

public final class MavadClickListener implements View.OnClickListener {
    public final int action;
    public final Mavad_madani activity;

    public MavadClickListener(Mavad_madani activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Mavad_madani activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // Any code other than 0 falls through to this branch, not only 1.
                activity.sessionHelper.showLockedMessage();
                return;
        }
    }
}
