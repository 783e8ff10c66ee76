/*
 * Shared no-op Closeable; INSTANCE can be passed wherever a Closeable is needed.
 */
package app.util.noop;

import java.io.Closeable;

/**
 * Closeable that does nothing.
 */
public final class EmptyCloseable implements Closeable{

    public static final EmptyCloseable INSTANCE = new EmptyCloseable();

    @Override
    public final void close() {

    }

}
