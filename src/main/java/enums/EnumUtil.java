package enums;

/**
 * Helpers for enums stored as ints, where 0 stands for an absent value.
 */
public final class EnumUtil {

    private EnumUtil() {
    }

    public static boolean areEqual(int first, int second) {
        return first == second;
    }

    /**
     * The hash of an int-encoded value is its ordinal, the int less one.
     */
    public static int hashOf(int value) {
        return value - 1;
    }
}
