package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * A local Uri fetcher under its renamed form: kind 0 reads the Uri as a stream, 1 as a file
 * descriptor, 2 as an asset file descriptor, each through Glide's own fetcher.
 */
public class a_2 implements e_2 {
    public final DataFetcher fetcher;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        switch (kind) {
            case 1:
                fetcher = new FileDescriptorLocalUriFetcher(resolver, uri);
                break;
            case 2:
                fetcher = new AssetFileDescriptorLocalUriFetcher(resolver, uri);
                break;
            default:
                fetcher = new StreamLocalUriFetcher(resolver, uri);
                break;
        }
    }
}
