package app.buy;

/**
 * Receives the purchase records TokenManager could not sync.
 */
public interface OnError {
}
