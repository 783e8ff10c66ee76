package image.util;

/**
 * Hash helpers: a value mixed into the hash of an object.
 */
public final class Util {
    private Util() {
    }

    public static int hashCode(int value, Object object) {
        return 31 * (object == null ? 0 : object.hashCode()) + value;
    }
}
