/*
 * A stateless static wrapper that forwards setting an accessibility delegate to AndroidX
 * ViewCompat; it cannot be instantiated.
 */
package compat;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

/**
 * Sets a view's accessibility delegate through AndroidX's ViewCompat.
 */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
