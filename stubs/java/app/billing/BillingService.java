// Stands in for the purchase side of Myket's in-app billing service (not served).
package app.billing;

import android.app.Activity;
import android.content.Context;

import app.purchase.PaymentCallback;

public interface BillingService {
    void launchPurchaseFlow(Context context, Activity activity, String sku, PaymentCallback callback, String developerPayload);
}
