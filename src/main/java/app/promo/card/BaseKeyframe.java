package app.promo.card;

import app.converter.ListItemListener;

/**
 * One animated property: gives its current value and tells its update listeners when the value
 * source changes.
 */
public abstract class BaseKeyframe extends Handle {
    public ListItemListener valueCallback;
    /** Position in the animation, 0 at its start and 1 at its end. */
    public float progress;

    public void addUpdateListener(Callback callback) {
        addListener(callback);
    }

    public void setValueCallback(ListItemListener callback) {
        if (valueCallback != null) {
            valueCallback.animation = null;
        }
        valueCallback = callback;
        if (callback != null) {
            callback.animation = this;
        }
        notifyListeners();
    }

    public abstract Object getValue();
}
