package app.converter;

import android.window.OnBackInvokedCallback;

/** A back-gesture callback that BackCallbackCompat registers ahead of the default ones. */
public interface BackCallback extends OnBackInvokedCallback {
}
