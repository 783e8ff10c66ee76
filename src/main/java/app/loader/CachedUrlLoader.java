/*
 * Resolves a UrlModel to LoadData, first swapping it for an equal model already held in the Cache
 * behind modelCache, so repeated loads of one URL share a model instance. On a miss the given
 * model is stored and used. The chosen model then serves as the LoadData key and, with the TIMEOUT
 * value read from the options, builds a new l_2.
 */
package app.loader;

import com.bumptech.glide.load.data.l_2;

import image.options.Option;
import image.options.Options;

import app.versioning.MultiHandler;

import java.util.ArrayDeque;

import app.model.LoadData;
import app.model.ModelLoader;
import app.model.UrlKey;
import app.model.UrlModel;
import app.cache.Cache;

public final class CachedUrlLoader implements ModelLoader {
    /**
     * Pairs 2500 with the given key string; buildLoadData reads it back from the options and
     * unboxes it to int.
     */
    public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final MultiHandler modelCache;
    public CachedUrlLoader(MultiHandler modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        UrlModel urlModel = (UrlModel) obj;
        
        MultiHandler cache = this.modelCache;
        // With a null modelCache the model passes through unchanged and nothing is cached.
        if (cache != null) {
            UrlKey key = UrlKey.of(urlModel);
            Cache urlCache = (Cache) cache.target;
            
            Object cachedItem = urlCache.get(key);
            
            // return the key to the shared pool
            ArrayDeque pool = UrlKey.pool;
            // The lookup key goes back to the shared pool, under the pool's own lock, before the
            // result is used, so it must not be touched after this.
            synchronized (pool) {
                pool.offer(key);
            }
            
            UrlModel finalUrl = (UrlModel) cachedItem;
            
            // cache the model on a miss
            if (finalUrl == null) {
                // The first key is already back in the pool, so a fresh one is taken for the
                // stored entry.
                UrlKey newKey = UrlKey.of(urlModel);
                urlCache.put(newKey, urlModel);
                finalUrl = urlModel;
            }
            
            urlModel = finalUrl;
        }

        // extract timeout option
        int timeout = (int) options.getValue(TIMEOUT);

        return new LoadData(urlModel, new l_2(urlModel, timeout));
    }

    @Override
    public boolean handles(Object obj) {
        UrlModel urlModel = (UrlModel) obj;
        return true;
    }
}
