// Stands in for the purchase-finished listener of Myket's in-app billing helper (not served).
package app.purchase;

public interface PaymentCallback {
    /** The market took the payment. */
    int RESULT_OK = 0;
    /** The user left the payment screen without paying. */
    int RESULT_USER_CANCELED = 1;
    /** No market billing service was reached. */
    int RESULT_SERVICE_UNAVAILABLE = 3;

    /** purchaseToken and purchaseTime are set only for RESULT_OK. */
    void onPurchaseFinished(int result, String sku, String purchaseToken, long purchaseTime, String developerPayload);
}
