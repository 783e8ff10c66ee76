package netcache;

import android.content.Context;

/** Gives the context whose cache directory holds the network cache. */
public final class CacheProvider {
    public final Context context;

    public CacheProvider(Context context) {
        this.context = context;
    }
}
