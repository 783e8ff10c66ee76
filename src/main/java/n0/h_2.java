package n0;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list while a touch rests near its edge: e is the ramp, g the touched view, u the list;
 * s says the animation runs, q that it must start, r that the touch must be cancelled first.
 * ScreenUpdateRunnable kind 4 is its animation step.
 */
public abstract class h_2 {
    public final a_2 e = new a_2();
    public View g;
    public ListView u;
    public boolean q;
    public boolean r;
    public boolean s;

    /** True while the list can still scroll in the current direction. */
    public abstract boolean f();
}
