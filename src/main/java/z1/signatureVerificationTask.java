package z1;

import network.ErrorListener;
import network.NetworkError;

/**
 * Renamed form of Volley's error listener: onError receives the request's failure.
 */
public interface signatureVerificationTask extends ErrorListener {

    void onError(o_2 error);

    @Override
    default void onErrorResponse(NetworkError error) {
        onError(error);
    }
}
