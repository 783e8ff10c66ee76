package app.text;

/**
 * Builds a path under the external storage directory (the rule util.PathHelper keeps).
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String build(StringBuilder sb, String path) {
        return util.PathHelper.appendPath(sb, path);
    }
}
