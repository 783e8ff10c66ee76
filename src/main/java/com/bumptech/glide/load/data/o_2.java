package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Reads a local content uri as a stream, through Glide's StreamLocalUriFetcher. */
public final class o_2 extends StreamLocalUriFetcher implements e_2 {
    public o_2(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
