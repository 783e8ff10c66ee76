package z1;

import network.ResponseListener;

/**
 * Renamed form of Volley's response listener, as the purchase-status listener implements it.
 */
public interface Widget extends ResponseListener {
}
