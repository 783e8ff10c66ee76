// Stand-in for the AdTrace analytics SDK (io.adtrace:android-sdk, not served): hears the
// advertising id once it is read.
package io.adtrace.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
