package util;

/**
 * Builds a path under the external storage directory (the same rule as PathHelper).
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String appendPath(StringBuilder sb, String path) {
        return PathHelper.appendPath(sb, path);
    }
}
