package compat;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View helpers for setting a background and reading the fits-system-windows flag.
 */
public final class BackgroundCompat {
    private BackgroundCompat() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
