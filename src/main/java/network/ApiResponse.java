package network;

import com.android.volley.Response;

/** A parsed network response or its error: response is the real Volley response. */
public final class ApiResponse {
    public final Response response;

    public ApiResponse(Response response) {
        this.response = response;
    }
}
