package c0;

import androidx.core.graphics.Insets;

/**
 * Renamed form of AndroidX Insets, handing on to the real one: e is the empty insets.
 */
public final class c_2 {
    public static final c_2 e = new c_2(Insets.NONE);

    public final Insets insets;

    public c_2(Insets insets) {
        this.insets = insets;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof c_2 && this.insets.equals(((c_2) other).insets);
    }

    @Override
    public final int hashCode() {
        return this.insets.hashCode();
    }
}
