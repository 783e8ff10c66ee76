package app.buy;

/**
 * BuyActivity's side of the purchase sync (TokenManager's success listener).
 */
public interface AppCallbacks extends OnSuccess {
}
