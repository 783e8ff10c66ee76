package app.loader;

import android.net.Uri;

/** Opens a fetcher for the data behind a Uri. */
public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 createLoader(Uri uri);
}
