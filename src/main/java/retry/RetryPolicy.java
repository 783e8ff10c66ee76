package retry;

import com.android.volley.DefaultRetryPolicy;

/**
 * A request's timeout and retry count (Volley's DefaultRetryPolicy with backoff multiplier 1).
 */
public class RetryPolicy extends DefaultRetryPolicy {
    public RetryPolicy(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, 1f);
    }
}
