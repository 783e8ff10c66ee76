package app.compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * Reads a compound button's button tint through AndroidX.
 */
public final class ButtonCompat {
    private ButtonCompat() {
    }

    public static ColorStateList getButtonTintList(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }
}
