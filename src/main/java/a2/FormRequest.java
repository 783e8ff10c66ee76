package a2;

import java.util.Map;

import network.ErrorListener;
import network.ResponseListener;
import request.NetworkRequest;

/**
 * Renamed form of the app's form request: h() builds the form fields (getParams under its
 * renamed name).
 */
public class FormRequest extends NetworkRequest {
    /** Retry policy under the renamed form's name; when set it replaces Volley's default. */
    public retry.RetryPolicy o;

    public FormRequest(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public FormRequest(int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public Map h() {
        return null;
    }

    @Override
    public Map getParams() {
        return h();
    }

    @Override
    public com.android.volley.RetryPolicy getRetryPolicy() {
        return this.o != null ? this.o : super.getRetryPolicy();
    }
}
