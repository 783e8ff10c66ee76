package app.regime;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener
{
    public final int action;
    public final MavadMadaniDialog owner;

    public ButtonClickListener(MavadMadaniDialog owner, int action) { this.action = action; this.owner = owner; }

   @Override
    public void onClick(View v) {
        // Action 0 closes; every other value, not just 1, opens the purchase screen.
        switch (action)
        {
            case 0: owner.e0(); break;
            default: owner.settingsStore.openBuyScreen(); break;
        }
    }

}
