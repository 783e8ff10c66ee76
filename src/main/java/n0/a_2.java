package n0;

/**
 * The ramp of an auto-scroll: d the target speed, e the start time, f the time of the last delta,
 * g the time the ramp-down began (-1 while ramping up), h the value when it began, i the ramp-down
 * length in ms, j the ramp-up length in ms.
 */
public class a_2 {
    public float d;
    public long e;
    public long f;
    public long g = -1L;
    public float h;
    public int i = 500;
    public int j = 500;

    /** The ramp's value from 0 to 1 at time now. */
    public final float a(long now) {
        if (now < e) {
            return 0.0F;
        }
        if (g < 0L || now < g) {
            return clamp((now - e) / (float) j) * 0.5F;
        }
        return (1.0F - h) + h * clamp((now - g) / (float) i);
    }

    private static float clamp(float v) {
        return v < 0.0F ? 0.0F : (v > 1.0F ? 1.0F : v);
    }
}
