package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A Glide request manager in its renamed form: n loads a resource id, o a url, l starts a GIF
 * load. e is Glide itself and f the context, as a request builder (n_2) is made from them.
 */
public class o_2 {

    public final RequestManager a;
    public final Glide e;
    public final Context f;

    public o_2(RequestManager manager, Context context) {
        this.a = manager;
        this.e = Glide.get(context);
        this.f = context;
    }

    public final n_2<Drawable> n(Integer resId) {
        return new n_2<>(e, this, Drawable.class, f).C(resId);
    }

    public final n_2<Drawable> o(String url) {
        return new n_2<>(e, this, Drawable.class, f).E(url);
    }

    public final n_2<GifDrawable> l() {
        return new n_2<>(e, this, GifDrawable.class, f);
    }
}
