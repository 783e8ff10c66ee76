package viewsupport;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as the listeners read them, handing on to AndroidX WindowInsetsCompat's system
 * window insets.
 */
public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final int bottomInset() {
        return this.insets.getSystemWindowInsetBottom();
    }

    public final int leftInset() {
        return this.insets.getSystemWindowInsetLeft();
    }

    public final int rightInset() {
        return this.insets.getSystemWindowInsetRight();
    }
}
