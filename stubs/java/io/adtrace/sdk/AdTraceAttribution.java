// Stand-in for the AdTrace analytics SDK (io.adtrace:android-sdk, not served): the attribution
// an install was given.
package io.adtrace.sdk;

public class AdTraceAttribution {
    public String trackerName;
    public String campaign;
    public String trackerToken;
    public String network;
    public String adid;
}
