package app.buy;

/**
 * Receives the purchase records TokenManager has synced with the server.
 */
public interface OnSuccess {
}
