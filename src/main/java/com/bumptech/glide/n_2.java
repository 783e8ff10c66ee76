package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import image.options.ImageOptions;
import listener.ImageCallback;

/**
 * A Glide request builder in its renamed form, on a real RequestBuilder: E and C load a model,
 * l sets the placeholder, g the error drawable, f turns off the fade-in, b crops to a circle, e the disk cache strategy,
 * q skips the memory cache, B adds an ImageCallback, z loads into an image view.
 */
public class n_2<T> {

    private RequestBuilder<T> builder;

    public n_2(Glide glide, o_2 requestManager, Class<T> transcodeClass, Context context) {
        this.builder = requestManager.a.as(transcodeClass);
    }

    public final n_2<T> E(Object model) {
        builder = builder.load(model);
        return this;
    }

    public final n_2<T> C(Integer resId) {
        builder = builder.load(resId);
        return this;
    }

    public final n_2<T> l(int placeholderResId) {
        builder = builder.placeholder(placeholderResId);
        return this;
    }

    public final n_2<T> g(Drawable errorDrawable) {
        builder = builder.error(errorDrawable);
        return this;
    }

    public final n_2<T> f() {
        builder = builder.dontAnimate();
        return this;
    }

    public final n_2<T> b() {
        builder = builder.circleCrop();
        return this;
    }

    public final n_2<T> e(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public final n_2<T> q() {
        builder = builder.skipMemoryCache(true);
        return this;
    }

    public final n_2<T> B(final ImageCallback callback) {
        builder = builder.listener(new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                callback.onLoadFailed();
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                callback.onResourceReady(resource, model, null, ImageOptions.valueOf(dataSource.name()), isFirstResource);
                return false;
            }
        });
        return this;
    }

    public final void z(ImageView view) {
        builder.into(view);
    }
}
