/*
 * checkNotNull returns a non-null argument unchanged, so it can wrap an expression, and throws
 * NullPointerException on null.
 */
package util;

/**
 * Argument checks.
 */
public final class RequestQueueProvider {
    private RequestQueueProvider() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
