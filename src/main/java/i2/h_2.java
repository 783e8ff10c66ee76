package i2;

import retry.RetryPolicy;

/**
 * Renamed form of Volley's DefaultRetryPolicy: (timeout in ms, number of retries).
 */
public final class h_2 extends RetryPolicy {
    public h_2(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries);
    }
}
