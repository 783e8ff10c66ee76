/*
 * Click handler for the Help screen whose action code picks the effect: 0 runs the activity's
 * back-press handling, and any other value pauses its videoView.
 */
package app.form;

import android.view.View;

import com.zenvatro.zenvatroApp.Help;

public final class HelpButtonListener implements View.OnClickListener {
    public final int action;
    public final Help help;

    public HelpButtonListener(Help help, int action) {
        this.action = action;
        this.help = help;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            help.onBackPressed();
        } else {
            help.videoView.pause();
        }
    }
}
