package colors;

import androidx.core.graphics.ColorUtils;

/**
 * Colour mixing: compositeColors lays foreground over background by its alpha.
 */
public final class ColorMixer {
    private ColorMixer() {
    }

    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
