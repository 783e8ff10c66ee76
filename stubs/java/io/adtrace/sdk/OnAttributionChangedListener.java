// Stand-in for the AdTrace analytics SDK (io.adtrace:android-sdk, not served): hears a new
// attribution.
package io.adtrace.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdTraceAttribution attribution);
}
