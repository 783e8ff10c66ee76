package app.ui.attrs;

import com.google.android.material.R;

/**
 * Styleable attribute arrays of Material widgets: materialRadioButton is button tint (0) and
 * use-material-theme-colors (1).
 */
public final class ThemeAttributes {
    public static final int[] materialRadioButton = R.styleable.MaterialRadioButton;

    private ThemeAttributes() {
    }
}
