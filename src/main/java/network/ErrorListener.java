package network;

/**
 * Receives a failed request's error (Volley's Response.ErrorListener under the app's name).
 */
public interface ErrorListener {
    void onErrorResponse(NetworkError error);
}
