package blend;

import androidx.core.graphics.ColorUtils;

/**
 * Colour arithmetic: blend mixes two ARGB colours, giving end at fraction 0 and start at 1.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static int blend(float fraction, int start, int end) {
        return ColorUtils.blendARGB(start, end, 1f - fraction);
    }
}
