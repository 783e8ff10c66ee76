package request;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import network.ErrorListener;
import network.NetworkError;
import network.ResponseListener;
import retry.RetryPolicy;

/**
 * The app's form request: a Volley StringRequest whose body is the map getParams() returns
 * (subclasses override it), whose reply string goes to a ResponseListener and whose failure goes
 * to an ErrorListener. retryPolicy, when set before the queue takes the request, replaces
 * Volley's default timeout and retries.
 */
public class NetworkRequest extends StringRequest {
    public RetryPolicy retryPolicy;

    public NetworkRequest(int method, String url, final ResponseListener listener, final ErrorListener errorListener) {
        super(method, url, listener == null ? null : listener::onResponse,
                errorListener == null ? null : (VolleyError error) -> errorListener.onErrorResponse(new NetworkError(error)));
    }

    /** For callers that hand Volley's own listeners. */
    public NetworkRequest(int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public com.android.volley.RetryPolicy getRetryPolicy() {
        return this.retryPolicy != null ? this.retryPolicy : super.getRetryPolicy();
    }
}
