package loader;

import android.content.res.AssetManager;

/** Makes the fetcher that reads one asset path. */
public interface AssetFetcherProvider {
    com.bumptech.glide.load.data.k_2 buildAssetFetcher(AssetManager assetManager, String path);
}
