// Stands in for Google Play services' ConnectionResult in the renamed form the code uses
// (f is the error code; 0 is success). Play services is not on the class path here.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int f;

    public ConnectionResult(int errorCode) {
        this.f = errorCode;
    }
}
