package loader;

import android.content.res.AssetManager;

/** Loads file:///android_asset/ uris through the fetchers its provider makes. */
public final class AssetLoader implements ActivityHelper {
    public final AssetManager assetManager;
    public final AssetFetcherProvider provider;

    public AssetLoader(AssetManager assetManager, AssetFetcherProvider provider) {
        this.assetManager = assetManager;
        this.provider = provider;
    }
}
