/*
 * Opens one asset path in the form kind selects and closes it in that same form; loadResource,
 * close and getDataClass must branch on kind alike, since close casts the data to the type
 * loadResource produced.
 */
package com.bumptech.glide.load.data;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads one asset path through Glide's AssetPathFetcher: kind 0 opens it as a file descriptor,
 * kind 1 as a stream.
 */
public final class k_2 extends AssetPathFetcher<Object> {
    public final int kind;

    public k_2(AssetManager assetManager, String path, int kind) {
        super(assetManager, path);
        this.kind = kind;
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String path) throws IOException {
        // Only 0 means file descriptor; any other kind, not just 1, opens a stream.
        return kind == 0 ? assetManager.openFd(path) : assetManager.open(path);
    }

    @Override
    protected void close(Object data) throws IOException {
        if (kind == 0) {
            ((AssetFileDescriptor) data).close();
        } else {
            ((InputStream) data).close();
        }
    }

    @Override
    public Class getDataClass() {
        return kind == 0 ? AssetFileDescriptor.class : InputStream.class;
    }
}
