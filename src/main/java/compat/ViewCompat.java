package compat;

import java.util.WeakHashMap;

/** Per-view state kept beside the views, keyed weakly by view. */
public final class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}
