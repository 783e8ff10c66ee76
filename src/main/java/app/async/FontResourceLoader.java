/*
 * Holds what is needed to read one font asset and report back to a LoadListener. The constructor
 * picks a byte array by SDK level. openAssetStream opens the asset and reports compressed assets
 * through the listener's onError. dispatchCallback sends a result code and data to the listener's
 * onResult on the given executor, through a kind-0 DispatchRunnable.
 */
package app.async;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import concurrent.TaskExecutor;

public final class FontResourceLoader {

    public final String path;

    public final File file;

    public final byte[] hashSalt;

    public CategoryClickListener[] entries;

    public boolean loaded = false;

    public final LoadListener listener;
    public final Executor executor;
    public byte[] bytes;

    public FontResourceLoader(final AssetManager am, final TaskExecutor executor, final LoadListener listener, final String fileName, final File file) {
        this.executor = executor;
        this.listener = listener;
        this.path = fileName;
        this.file = file;
        // Below N or above TIRAMISU the array stays null. N and N_MR1 share one array, O and O_MR1
        // each get their own, P through R share one, and the remaining levels up to TIRAMISU use
        // the default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                || Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) hashSalt = null;
        else switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1: hashSalt = com.bumptech.glide.e_2.i; break;
            case Build.VERSION_CODES.O: hashSalt = com.bumptech.glide.e_2.h; break;
            case Build.VERSION_CODES.O_MR1: hashSalt = com.bumptech.glide.e_2.g; break;
            case Build.VERSION_CODES.P:
            case Build.VERSION_CODES.Q:
            case Build.VERSION_CODES.R: hashSalt = com.bumptech.glide.e_2.f; break;
            default: hashSalt = com.bumptech.glide.e_2.e; break;
        }
    }

    /**
     * Opens the asset as a stream; returns null when it cannot be opened.
     */
    public final FileInputStream openAssetStream(final AssetManager am, final String fileName)
            throws IOException {
        final FileInputStream inputStream;
        try {
            inputStream = am.openFd(fileName).createInputStream();
        } catch (final FileNotFoundException exception) {
            // A FileNotFoundException whose message mentions "compressed" is reported through
            // onError before null is returned. Any other such failure returns null silently, while
            // other IOExceptions propagate to the caller.
            final String message = exception.getMessage();
            if (message != null && message.contains("compressed"))
                listener.onError();
            return null;
        }
        return inputStream;
    }

    public final void dispatchCallback(final int code, final Serializable data) {
        // Kind 0 makes run reach this loader's listener, so onResult happens on the executor's
        // thread, not the caller's.
        final DispatchRunnable runnable = new DispatchRunnable(this, code, data, 0);
        executor.execute(runnable);
    }

}
