package state;

import android.graphics.drawable.Drawable;

/** Holds a drawable whose state animation ActivityTaskRunnable kind 18 jumps to its end. */
public class StateHolder {
    public Drawable drawable;

    public StateHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
