/*
 * Evaluates a curve held as evenly spaced samples over [0,1], returning exactly 0 or 1 at and
 * beyond the ends and otherwise passing neighbouring samples plus a segment weight to
 * MathHelper.interpolate.
 */
package app.animation;

import android.view.animation.Interpolator;

import mathutil.MathHelper;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] values;
    public final float stepSize;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        stepSize = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float v) {
        if (v >= 1f) {
            return 1f;
        }
        if (v <= 0f) {
            return 0f;
        }

        // With 5 entries (stepSize 0.25) and v = 0.6: position 2, quantized 0.5, weight 0.4; the
        // min keeps position + 1 inside the table.
        int position = Math.min((int) ((values.length - 1) * v), values.length - 2);

        float quantized = position * stepSize;
        float diff = v - quantized;
        float weight = diff / stepSize;

        return MathHelper.interpolate(values[position + 1], values[position], weight, values[position]);
    }
}
