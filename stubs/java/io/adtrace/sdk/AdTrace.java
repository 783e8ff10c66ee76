// Stand-in for the AdTrace analytics SDK (io.adtrace:android-sdk, not served): keeps the
// configuration it is started with and reports no advertising id. It sends nothing anywhere.
package io.adtrace.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdTrace {
    private static AdTraceConfig config;

    private AdTrace() {
    }

    private static boolean resumed;

    public static void onCreate(AdTraceConfig adTraceConfig) {
        config = adTraceConfig;
    }

    // session state: an app screen is in front
    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    // The device has no Google advertising id here, so the listener hears null, on the main thread.
    public static void getGoogleAdId(Context context, final OnDeviceIdsRead listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onGoogleAdIdRead(null);
            }
        });
    }
}
