package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The drawer layout under its renamed form: the real AndroidX DrawerLayout with short names for
 * the calls the drawer peek step (ScreenUpdateRunnable kind 6) makes; v records that the children's touches were
 * cancelled for the peek.
 */
public class d_2 extends DrawerLayout {
    public boolean v;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer at gravity (3 left, 5 right), or null. */
    public final View d(int gravity) {
        return findDrawerWithGravity(gravity);
    }

    public final int g(View drawer) {
        return getDrawerLockMode(drawer);
    }

    public final void b(View drawer, boolean animate) {
        closeDrawer(drawer, animate);
    }
}
