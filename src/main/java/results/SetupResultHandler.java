package results;

import billing.SetupResult;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;

/**
 * Receives the outcome of the market billing setup started by BuyActivity and hands it on to
 * BuyActivity's setup callback (code 0 success, 3 billing unavailable, as the market reports it).
 */
public final class SetupResultHandler {
    public final int kind;
    public final BuyActivity activity;

    public SetupResultHandler(int kind, BuyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onSetupFinished(boolean success) {
        this.activity.serviceCallback.onBillingSetupFinished(new SetupResult(success ? 0 : 3));
    }
}
