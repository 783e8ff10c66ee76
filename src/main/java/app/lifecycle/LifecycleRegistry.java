package app.lifecycle;

import app.promo.card.Handle;

import layer.AnimationLayer;

/**
 * A layer that its contents register their animations with.
 */
public class LifecycleRegistry extends AnimationLayer {
    public void register(Handle handle) {
        if (handle == null) {
            return;
        }
        animations.add(handle);
    }
}
