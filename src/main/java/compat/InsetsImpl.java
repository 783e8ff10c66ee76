package compat;

import androidx.core.view.WindowInsetsCompat;

/** The insets a wrapper carries, handed on to AndroidX's WindowInsetsCompat. */
public final class InsetsImpl {
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
