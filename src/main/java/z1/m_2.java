package z1;

import network.ResponseListener;

/**
 * Renamed form of Volley's Response.Listener: k receives the reply. It is a
 * network.ResponseListener, so the app's requests deliver to it.
 */
public interface m_2 extends ResponseListener {
    void k(Object response);

    @Override
    default void onResponse(Object response) {
        k(response);
    }
}
