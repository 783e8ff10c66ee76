package g;

import android.graphics.drawable.Drawable;

/** A drawable with a switchable state; ScreenUpdateRunnable kind 1 switches it on and redraws it. */
public abstract class h_2 extends Drawable {
    public abstract void a(boolean on);
}
