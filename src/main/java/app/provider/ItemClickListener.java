package app.provider;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * Wraps a view's context in the theme overlay its attributes or default style name (Material's
 * MaterialThemeOverlay).
 */
public final class ItemClickListener {
    private ItemClickListener() {
    }

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }
}
