// Stands in for the service connection of Myket's in-app billing helper (not served): reports the
// setup result once the market's billing service is bound or lost.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import setup.SetupFinishedListener;

public final class ServiceConnectionListener implements ServiceConnection {
    public final BillingSetupImpl setup;
    public final SetupFinishedListener listener;

    public ServiceConnectionListener(BillingSetupImpl setup, SetupFinishedListener listener) {
        this.setup = setup;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        setup.logger.logDebug("Billing service connected.");
        setup.connected = true;
        listener.notifySetupSucceeded();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        setup.logger.logDebug("Billing service disconnected.");
        setup.connected = false;
    }
}
