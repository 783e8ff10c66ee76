package a2;

import network.ErrorListener;
import network.ResponseListener;

/**
 * The app's form request under its renamed package (request.ApiRequest); subclasses supply
 * getParams().
 */
public class ApiRequest extends request.ApiRequest {
    public ApiRequest(int method, String url, ResponseListener listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
