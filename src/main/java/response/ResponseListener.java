package response;

/**
 * The response listener under the name PromoCardBinder implements: onDataReceived receives the
 * reply. It is a network.ResponseListener, so the app's requests deliver to it.
 */
public interface ResponseListener extends network.ResponseListener {
    void onDataReceived(Object response);

    @Override
    default void onResponse(Object response) {
        onDataReceived(response);
    }
}
