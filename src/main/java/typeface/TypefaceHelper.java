package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.dispatch2.DispatchHandler;

/** The typeface maker in use and the cache of typefaces made from font resources. */
public final class TypefaceHelper {
    public static final DispatchHandler compatImpl = new DispatchHandler(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private TypefaceHelper() {
    }

    /** Package, path, cookie, id and style joined by '-'. */
    public static String buildCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
