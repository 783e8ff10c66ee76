/*
 * True when both are null or a.equals(b), and never throws on a null argument.
 */
package util;

import java.util.Objects;

/**
 * Null-safe equality.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
