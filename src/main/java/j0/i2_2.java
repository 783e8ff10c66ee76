package j0;

import androidx.core.view.WindowInsetsCompat;

/**
 * Renamed form of AndroidX WindowInsetsCompat, handing on to the real one: b, c, d and e are the
 * bottom, left, right and top system window insets; a gives the remaining calls.
 */
public final class i2_2 {
    public final WindowInsetsCompat insets;
    public final g2_2 a;

    public i2_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new g2_2(insets);
    }

    public final int b() {
        return this.insets.getSystemWindowInsetBottom();
    }

    public final int c() {
        return this.insets.getSystemWindowInsetLeft();
    }

    public final int d() {
        return this.insets.getSystemWindowInsetRight();
    }

    public final int e() {
        return this.insets.getSystemWindowInsetTop();
    }
}
