package app.network;

/**
 * The response listener under the name MultiHandler implements: onResult receives the reply. It
 * is a network.ResponseListener, so the app's requests deliver to it.
 */
public interface ResponseListener extends network.ResponseListener {
    void onResult(Object response);

    @Override
    default void onResponse(Object response) {
        onResult(response);
    }
}
