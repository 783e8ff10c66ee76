/*
 * Wraps a WindowInsetsCompat in an InsetsImpl, reads its top system-window inset and compares
 * wrappers by the insets they wrap.
 */
package compat;

import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

/** Window insets as the app's listeners receive them. */
public final class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both rest on the wrapped insets, so two wrappers around equal insets
        // match as map keys.
        return other instanceof WindowInsetsWrapper && Objects.equals(impl.insets, ((WindowInsetsWrapper) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
