package app.promo.card;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation that tells its listeners when its value changes.
 */
public abstract class Handle {
    public final List<Callback> listeners = new ArrayList<>();

    public void addListener(Callback callback) {
        listeners.add(callback);
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).dispatchAll();
        }
    }
}
