package request;

import network.ErrorListener;
import network.ResponseListener;

/**
 * The app's form request under the name its request classes extend: a NetworkRequest whose
 * subclasses supply getParams().
 */
public class ApiRequest extends NetworkRequest {
    public ApiRequest(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
