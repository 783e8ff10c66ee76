package app.regime;

import android.content.Context;
import android.util.Log;

import com.google.android.datatransport.cct.CctBackendFactory;

import network.ResponseListener;

/**
 * One callback object for several owners, chosen by kind. Kind 0 is a food row's selection in the
 * regime food sheet (listener is the DialogClickListener that opened it, dialog the sheet); kind 1
 * receives the reply to a FoodFragment request sent with the tag in dialog; kind 6 keeps the
 * application context for a backend registry.
 */
public final class RegimeSelectCallback implements ResponseListener {
    public final Object listener;
    public final int kind;
    public final Object dialog;
    public final Context context;

    public RegimeSelectCallback(Object listener, int kind, Object dialog) {
        this.listener = listener;
        this.kind = kind;
        this.dialog = dialog;
        this.context = null;
    }

    public RegimeSelectCallback(int kind, Context context) {
        this.listener = null;
        this.kind = kind;
        this.dialog = null;
        this.context = context;
    }

    /**
     * Kind 6: the factory of the named backend, or null for a name it has none for.
     */
    public final CctBackendFactory getFactory(String backendName) {
        if ("cct".equals(backendName)) {
            return new CctBackendFactory();
        }
        return null;
    }

    @Override
    public final void onResponse(Object response) {
        // The reply of a FoodFragment request is logged under its request tag; a share's reply
        // closes the share's wait dialog.
        Log.i("regime", this.dialog + ": " + response);
        if (this.kind == 1 && "send".equals(this.dialog)) {
            ((FoodFragment) this.listener).newFoodDialog.dismiss();
        }
    }
}
