/*
 * Receives AdTrace callbacks: an attribution change copies its tracker name, campaign, tracker
 * token, network and adid into static fields on MyApp, and a Google advertising id read is only
 * written to the debug log.
 */
package app.form;

import android.util.Log;

import com.zenvatro.zenvatroApp.MyApp;

import io.adtrace.sdk.AdTraceAttribution;
import io.adtrace.sdk.OnAttributionChangedListener;
import io.adtrace.sdk.OnDeviceIdsRead;

public final class AttributionCallback implements OnAttributionChangedListener, OnDeviceIdsRead {
    @Override
    public final void onAttributionChanged(AdTraceAttribution attribution) {
        // A null attribution returns early and leaves the MyApp fields at their earlier values.
        if (attribution == null) {
            return;
        }
        MyApp.trackerName = attribution.trackerName;
        MyApp.campaign = attribution.campaign;
        MyApp.trackerToken = attribution.trackerToken;
        MyApp.network = attribution.network;
        MyApp.adid = attribution.adid;
    }

    @Override
    public final void onGoogleAdIdRead(String googleAdId) {
        Log.d("TestAndTest", "googleAdId=" + googleAdId);
    }
}
