/*
 * Reads a view's layout direction and sets its padding by start and end.
 */
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View layout direction and relative padding, through AndroidX ViewCompat.
 */
public final class GoalTrackingFragment {
    private GoalTrackingFragment() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    /**
     * In a right-to-left layout, start is the right edge and end the left; in a left-to-right
     * layout it is the other way round.
     */
    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }
}
