package sources;

import android.content.res.AssetManager;

/** Makes the fetcher that reads one asset path. */
public interface FetcherFactory {
    com.bumptech.glide.load.data.k_2 createFetcher(AssetManager assetManager, String path);
}
