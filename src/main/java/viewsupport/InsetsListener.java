package viewsupport;

import android.view.View;

/**
 * Gets the window insets applied to a view and returns the insets left for its children.
 */
public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
