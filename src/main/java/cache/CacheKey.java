/*
 * Wraps a Glide DiskCacheStrategy and answers each of its four cache questions by asking the
 * wrapped strategy, so an instance caches exactly as the strategy it was built with does.
 */
package cache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's disk cache strategy in its renamed form: hands every decision on to the real strategy
 * it wraps.
 */
public final class CacheKey extends DiskCacheStrategy {
    /**
     * Must not be null: every override calls it unchecked, so a null strategy fails at the first
     * cache decision.
     */
    public final DiskCacheStrategy strategy;

    public CacheKey(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }

    @Override
    public boolean isResourceCacheable(boolean isFromAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
        return strategy.isResourceCacheable(isFromAlternateCacheKey, dataSource, encodeStrategy);
    }

    @Override
    public boolean decodeCachedResource() {
        return strategy.decodeCachedResource();
    }

    @Override
    public boolean decodeCachedData() {
        return strategy.decodeCachedData();
    }
}
