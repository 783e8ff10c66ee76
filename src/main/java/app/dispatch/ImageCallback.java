package app.dispatch;

/**
 * Told by ImageHandlerManager when the promo image card has been handled, so the screen can
 * refresh what depends on it.
 */
public interface ImageCallback {
    void update();
}
