package checks;

/**
 * Argument checks: requireNotNull throws NullPointerException naming the parameter when value is
 * null.
 */
public final class ImageCallback {
    private ImageCallback() {
    }

    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
