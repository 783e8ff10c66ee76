/*
 * Toggles the Remember activity's panels. Actions 0, 2 and 4 hide phoneLayout, emailLayout or
 * supportLayout if it is visible, and otherwise pass it to Remember.showOnlyPanel. Any action
 * above 5 calls requestPasswordReset, but only while supportLayout is not visible.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.zenvatro.zenvatroApp.login.Remember;

public final class RememberClickListener implements View.OnClickListener {
    public final Remember activity;
    public final int action;

    public RememberClickListener(Remember remember, int action) {
        this.action = action;
        this.activity = remember;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LinearLayout panel = activity.phoneLayout;
                // A second click on a visible panel collapses it; showing a panel is left to
                // Remember.showOnlyPanel.
                if(panel.getVisibility() == View.VISIBLE)
                    panel.setVisibility(View.GONE);
                else
                    Remember.showOnlyPanel(activity, panel);
                break;
            case 1:
                throw new NullPointerException();
            case 2:
                panel = activity.emailLayout;
                if(panel.getVisibility() == View.VISIBLE)
                    panel.setVisibility(View.GONE);
                else
                    Remember.showOnlyPanel(activity, panel);
                break;
            case 3:
                throw new NullPointerException();
            case 4:
                panel = activity.supportLayout;
                if(panel.getVisibility() == View.VISIBLE)
                    panel.setVisibility(View.GONE);
                else
                    Remember.showOnlyPanel(activity, panel);
                break;
            case 5:
                throw new NullPointerException();
            default:
                LinearLayout supportPanel = activity.supportLayout;
                // The reset request is skipped while the support panel is visible.
                if(supportPanel.getVisibility() != View.VISIBLE){
                    activity.requestPasswordReset();
                }
                break;
        }
    }

}
