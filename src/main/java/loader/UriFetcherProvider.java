package loader;

import android.net.Uri;

/** Makes the fetcher that reads one local uri. */
public interface UriFetcherProvider {
    com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri);
}
