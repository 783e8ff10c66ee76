package util;

/**
 * Scales a per-100-gram nutrient value (as text) to an amount: value * amount / base.
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    public static float scaleValue(String value, float amount, float base) {
        return Float.parseFloat(value) * amount / base;
    }
}
