package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Whether a view fits the system windows, through AndroidX ViewCompat.
 */
public final class BackgroundCompat {
    private BackgroundCompat() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
