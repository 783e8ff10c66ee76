package app.promo.card;

/**
 * Told when the value of a keyframe animation it listens to changes.
 */
public interface Callback {
    void dispatchAll();
}
