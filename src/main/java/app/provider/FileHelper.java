/*
 * Each static method passes its arguments unchanged to the matching TypefaceCompatUtil method and
 * returns its result. The class keeps no state and cannot be instantiated.
 */
package app.provider;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;

/** Temp files for fonts, handed on to AndroidX's TypefaceCompatUtil. */
public final class FileHelper {
    private FileHelper() {
    }

    public static File createTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    /**
     * Both copy methods return the library's success flag, so callers should check it before using
     * the file.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        return TypefaceCompatUtil.copyToFile(file, resources, id);
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        return TypefaceCompatUtil.copyToFile(file, inputStream);
    }

    public static void closeQuietly(Closeable closeable) {
        TypefaceCompatUtil.closeQuietly(closeable);
    }
}
