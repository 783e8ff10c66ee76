package sources;

import android.content.res.AssetManager;

import loader.ActivityHelper;

/** Loads file:///android_asset/ uris through the fetchers its factory makes. */
public final class AssetFileLoader implements ActivityHelper {
    public final AssetManager assetManager;
    public final FetcherFactory factory;

    public AssetFileLoader(AssetManager assetManager, FetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
