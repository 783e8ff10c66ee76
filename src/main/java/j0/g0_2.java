package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * ViewCompat's animation-frame helper in its renamed form: m runs the action on the view's next
 * animation frame.
 */
public final class g0_2 {

    private g0_2() {
    }

    public static void m(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }

    // postInvalidateOnAnimation: redraws view on its next animation frame
    public static void k(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
