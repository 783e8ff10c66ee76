package z1;

import network.ErrorListener;
import network.NetworkError;

/**
 * Renamed form of Volley's Response.ErrorListener: r receives the error. It is a
 * network.ErrorListener, so the app's requests deliver to it.
 */
public interface l_2 extends ErrorListener {
    void r(o_2 error);

    @Override
    default void onErrorResponse(NetworkError error) {
        r(error);
    }
}
