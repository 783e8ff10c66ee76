/*
 * Hands back a non-null value unchanged, so it can wrap an expression; a null throws
 * NullPointerException.
 */
package validation;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
