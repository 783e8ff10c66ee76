package compat;

import android.view.View;

/** Called with a view's window insets; returns the insets to pass on. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
