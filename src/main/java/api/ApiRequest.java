package api;

import com.android.volley.Request;

/**
 * A queued network request as the delivery side sees it, handing on to the real Volley request:
 * delivered is set under lock once a response has been posted, addMarker logs a step.
 */
public final class ApiRequest {
    public final Request request;
    public final Object lock = new Object();
    public boolean delivered;

    public ApiRequest(Request request) {
        this.request = request;
    }

    public final void addMarker(String tag) {
        this.request.addMarker(tag);
    }
}
