package network;

/**
 * Receives the body of a successful request (Volley's Response.Listener under the app's name).
 */
public interface ResponseListener {
    void onResponse(Object response);
}
