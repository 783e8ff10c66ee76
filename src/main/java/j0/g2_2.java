package j0;

import androidx.core.view.WindowInsetsCompat;

import c0.c_2;

/**
 * Renamed form of the inner part of AndroidX WindowInsetsCompat: j gives the system window
 * insets, c the insets with the system window part consumed.
 */
public final class g2_2 {
    public final WindowInsetsCompat insets;

    public g2_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public final c_2 j() {
        return new c_2(this.insets.getSystemWindowInsets());
    }

    public final i2_2 c() {
        return new i2_2(this.insets.consumeSystemWindowInsets());
    }
}
