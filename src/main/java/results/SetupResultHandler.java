package results;

import android.util.Log;

import billing.BillingSetupImpl;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;

import java.util.ArrayList;

/**
 * Receives the outcome of the market billing setup started by BuyActivity. Without the market's
 * billing service the screen shows no subscription; with it, the subscriptions the market holds.
 */
public final class SetupResultHandler {
    public final int kind;
    public final BuyActivity activity;

    public SetupResultHandler(int kind, BuyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onSetupFinished(boolean success) {
        if (!success) {
            Log.i("MyketBilling", "Problem setting up in-app billing");
            this.activity.showSubscriptionCount(null);
            return;
        }
        BillingSetupImpl setup = (BillingSetupImpl) this.activity.billingHelper.c;
        this.activity.showSubscriptionCount(new ArrayList(setup.ownedSkus));
    }
}
