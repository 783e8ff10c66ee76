// Stand-in for the AdTrace analytics SDK (io.adtrace:android-sdk, not served): log levels.
package io.adtrace.sdk;

public enum LogLevel {
    VERBOSE
}
