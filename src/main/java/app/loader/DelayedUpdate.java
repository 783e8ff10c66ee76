/*
 * Defers building the real fetcher until a load starts. At that point it asks the stream loader
 * for load data for the uri, then publishes that fetcher in delegate. Later cancel and cleanup
 * calls go through delegate. The cancelled flag covers a cancel that arrives before delegate
 * exists.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.model.LoadData;
import app.model.ModelLoader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import image.options.Options;

/**
 * Fetches a content uri's data through the stream loader: builds that loader's data for the uri
 * when a load starts and hands the load, cancel and cleanup on to its fetcher.
 */
public final class DelayedUpdate implements DataFetcher {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Uri uri;
    public final int width;
    public final int height;
    public final Options options;
    public final Class dataClass;
    /**
     * Both fields are volatile so that a cancel on one thread is seen by a load running on
     * another.
     */
    public volatile boolean cancelled;
    public volatile DataFetcher delegate;

    public DelayedUpdate(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Uri uri, int width, int height, Options options, Class dataClass) {
        // Keeping the application context stops the fetcher from holding on to an activity.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback callback) {
        LoadData loadData = streamLoader.buildLoadData(uri, width, height, options);
        DataFetcher fetcher = loadData == null ? null : (DataFetcher) loadData.fetcher;
        // A missing load data or fetcher is reported through the callback rather than thrown.
        if (fetcher == null) {
            callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
            return;
        }
        // Delegate is published before cancelled is checked. A cancel that came earlier saw a null
        // delegate and reached no fetcher, so this check forwards it. With the order reversed, a
        // cancel landing between the check and the assignment would be lost.
        delegate = fetcher;
        if (cancelled) {
            cancel();
        } else {
            fetcher.loadData(priority, callback);
        }
    }

    @Override
    public void cleanup() {
        // Reading the volatile field once makes the null check and the call use the same fetcher.
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @NonNull
    @Override
    public Class getDataClass() {
        return dataClass;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // The source is reported as LOCAL whatever the uri.
        return DataSource.LOCAL;
    }
}
