package util;

import android.os.Environment;

/**
 * Builds a path under the external storage directory.
 */
public final class PathHelper {

    private PathHelper() {
    }

    /** Appends the external storage directory and then path to sb, and returns the whole text. */
    public static String appendPath(StringBuilder sb, String path) {
        sb.append(Environment.getExternalStorageDirectory());
        sb.append(path);
        return sb.toString();
    }
}
