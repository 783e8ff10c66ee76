// Stands in for the setup-finished step of Myket's in-app billing helper (not served): marks the
// helper set up or not and hands the outcome to the app's handler.
package setup;

import androidx.emoji2.text.s_2;

import results.SetupResultHandler;

public final class SetupFinishedListener {
    public final s_2 helper;
    public final int kind;
    public final SetupResultHandler handler;

    public SetupFinishedListener(s_2 helper, int kind, SetupResultHandler handler) {
        this.helper = helper;
        this.kind = kind;
        this.handler = handler;
    }

    public void notifySetupFailed() {
        helper.setupDone = false;
        handler.onSetupFinished(false);
    }

    public void notifySetupSucceeded() {
        helper.setupDone = true;
        handler.onSetupFinished(true);
    }
}
