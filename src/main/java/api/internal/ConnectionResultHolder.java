/*
 * Pairs a ConnectionResult, which must not be null, with an int code. Both are fixed at
 * construction.
 */
package api.internal;

import checks.Preconditions;

import com.google.android.gms.common.ConnectionResult;

/**
 * Holds a {@link ConnectionResult} together with an int code.
 */
public final class ConnectionResultHolder {
    public final ConnectionResult result;
    public final int errorCode;

    public ConnectionResultHolder(ConnectionResult connectionResult, int i) {
        // A null result is rejected here, before either field is set.
        Preconditions.checkNotNull(connectionResult);
        this.result = connectionResult;
        this.errorCode = i;
    }
}
