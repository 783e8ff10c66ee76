/*
 * Loader for Uri models that accepts a Uri only on API 29 or later and only when d_2.U approves
 * it. It then defers the real work to a DelayedUpdate that holds both wrapped loaders, the size,
 * the options and dataClass, and keys it by an ObjectKey of the Uri.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.d_2;

import image.options.Options;

import app.cache.key.ObjectKey;

import app.model.LoadData;
import app.model.ModelLoader;

public final class ContentUriLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;
    public ContentUriLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
        // Only the application context is kept, so the loader never holds an Activity that was
        // passed in.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && d_2.U(uri);
    }

    @Override
    public LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        return new LoadData(new ObjectKey(uri), new DelayedUpdate(context, fileLoader, streamLoader, uri, i, i2, options, dataClass));
    }
}
