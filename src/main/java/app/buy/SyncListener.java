package app.buy;

import android.util.Log;

import app.purchase.PaymentCallback;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;

/**
 * BuyActivity's side of a purchase: the market's purchase result arrives here, and a paid plan is
 * handed to TokenManager, which records it with its expiry and sends it to the purchase server.
 * Also TokenManager's error listener for that sync.
 */
public interface SyncListener extends OnError, PaymentCallback {

    @Override
    default void onPurchaseFinished(int result, String sku, String purchaseToken, long purchaseTime, String developerPayload) {
        BuyActivity activity = (BuyActivity) this;
        if (result != PaymentCallback.RESULT_OK) {
            Log.i("MyketBilling", "purchase of " + sku + " not completed: " + result);
            return;
        }
        // The plan chosen on the buy button: 12, 3 or 1 months.
        String type;
        switch (activity.buyPlan) {
            case "salane":
                type = "jazireYear";
                break;
            case "semahe":
                type = "jazireSemahe";
                break;
            default:
                type = "jazireMahane";
                break;
        }
        activity.sessionManager.insertZeroRequest(purchaseTime, purchaseToken, type);
    }
}
