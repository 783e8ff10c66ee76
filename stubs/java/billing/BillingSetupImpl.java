// Stands in for the connection to Myket's in-app billing service (Myket billing is not served).
// It binds to the market's billing service the way the real helper does; there is none on the
// test host, so setup fails and nothing is bought. A market that answers unpaid: even with a
// bound service every purchase flow ends cancelled, unless a test itself calls
// payNextPurchaseForTest() (used by tests only). Like a market, it keeps what was bought for the
// app, not per connection; a new app (a fresh install: each test's own) starts with nothing bought
// and no pending paid purchase.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;

import app.billing.BillingService;
import app.purchase.PaymentCallback;
import listeners.MainLongClickListener;

import java.util.ArrayList;
import java.util.List;

public final class BillingSetupImpl implements BillingService {
    public final MainLongClickListener logger;
    public final Context context;
    public final String servicePackage;
    public final String serviceAction;
    public final String publicKey;
    public ServiceConnection serviceConnection;
    /** Set while the market's billing service is bound. */
    public boolean connected;
    /** SKUs the market holds as bought by this app, whichever connection bought them. */
    public final List<String> ownedSkus;

    private static Context marketApp;
    private static final List<String> boughtSkus = new ArrayList<>();
    private static boolean payNextPurchase;

    public BillingSetupImpl(MainLongClickListener logger, Context context, String servicePackage, String publicKey) {
        this.logger = logger;
        this.context = context;
        this.servicePackage = servicePackage;
        this.serviceAction = servicePackage + ".InAppBillingService.BIND";
        this.publicKey = publicKey;
        synchronized (BillingSetupImpl.class) {
            if (marketApp != context.getApplicationContext()) {
                marketApp = context.getApplicationContext();
                boughtSkus.clear();
                payNextPurchase = false;
            }
        }
        this.ownedSkus = boughtSkus;
    }

    /** Tests only, once the buy screen is open: the next purchase flow on a bound service is paid. */
    public static synchronized void payNextPurchaseForTest() {
        payNextPurchase = true;
    }

    private static synchronized boolean takePaidPurchase() {
        boolean paid = payNextPurchase;
        payNextPurchase = false;
        return paid;
    }

    @Override
    public void launchPurchaseFlow(Context context, Activity activity, String sku, PaymentCallback callback, String developerPayload) {
        logger.logDebug("Constructing buy intent for " + sku);
        if (!connected) {
            callback.onPurchaseFinished(PaymentCallback.RESULT_SERVICE_UNAVAILABLE, sku, null, 0L, developerPayload);
            return;
        }
        if (!takePaidPurchase()) {
            callback.onPurchaseFinished(PaymentCallback.RESULT_USER_CANCELED, sku, null, 0L, developerPayload);
            return;
        }
        long time = System.currentTimeMillis();
        ownedSkus.add(sku);
        callback.onPurchaseFinished(PaymentCallback.RESULT_OK, sku, sku + "." + time, time, developerPayload);
    }
}
