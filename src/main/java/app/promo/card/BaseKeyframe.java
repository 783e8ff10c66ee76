package app.promo.card;

import app.converter.ListItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One animated property: gives its current value and tells its update listeners when the value
 * source changes.
 */
public abstract class BaseKeyframe {
    public final List<Callback> listeners = new ArrayList<>();
    public ListItemListener valueCallback;
    /** Position in the animation, 0 at its start and 1 at its end. */
    public float progress;

    public void addUpdateListener(Callback callback) {
        listeners.add(callback);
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

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public abstract Object getValue();
}
