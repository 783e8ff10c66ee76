package app.promo.card;

import app.converter.ListItemListener;

/**
 * An animation that holds one fixed value, made when a value callback is attached to a property
 * that had no animation.
 */
public final class SingleKeyframe extends BaseKeyframe {
    public final Object value;

    public SingleKeyframe(ListItemListener callback, Object value) {
        this.value = value;
        setValueCallback(callback);
    }

    @Override
    public Object getValue() {
        return value;
    }
}
