package mathutil;

/**
 * Small float helpers for animation curves.
 */
public final class MathHelper {

    private MathHelper() {
    }

    /**
     * Moves from base by fraction of the step from start to end: base + (end - start) * fraction.
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
