package s0;

import android.view.View;

/**
 * The drag callback of one drawer edge: a is the edge's gravity (3 left, 5 right), b the drag
 * helper and d the drawer layout; ScreenUpdateRunnable kind 6 is its peek step.
 */
public class f_2 {
    public final int a;
    public final DragHelper b;
    public final androidx.drawerlayout.widget.d_2 d;

    public f_2(int gravity, DragHelper helper, androidx.drawerlayout.widget.d_2 layout) {
        this.a = gravity;
        this.b = helper;
        this.d = layout;
    }

    /** Moves views for the drawer: o is the edge size, s slides a view to a place. */
    public abstract static class DragHelper {
        public int o;

        public abstract boolean s(View view, int left, int top);
    }
}
