// Stands in, under the renamed name the app uses, for Myket's in-app billing helper (not served):
// b the logger, c the billing setup once started, d the context, e the market's public key.
package androidx.emoji2.text;

import android.content.Context;

import base.MultiHandler;
import billing.BillingSetupImpl;
import listeners.MainLongClickListener;

public final class s_2 {
    /** The package of the Myket market app, whose billing service is bound. */
    public static final String MARKET_PACKAGE = "ir.mservices.market";

    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public boolean setupDone;
    public boolean disposed;

    public s_2(Context context) {
        this.b = new MainLongClickListener("MyketBilling");
        this.d = context;
        this.e = "";
    }

    /** Throws once the helper has been disposed of. */
    public void b() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    /** Throws unless setup has finished successfully. */
    public void c(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /**
     * Asks the market for the inventory of the given SKUs. Fails like the other operations when
     * the helper is disposed of or not set up; else answers the listener with the SKUs the market
     * holds as bought by the app (none unless a test paid for a purchase).
     */
    public void queryInventory(java.util.List<String> skus, MultiHandler listener) {
        b();
        c("queryInventory");
        listener.onQueryInventoryFinished(new java.util.ArrayList<>(((BillingSetupImpl) c).ownedSkus));
    }

    public Context j() {
        return (Context) d;
    }

    public String h() {
        return MARKET_PACKAGE;
    }
}
