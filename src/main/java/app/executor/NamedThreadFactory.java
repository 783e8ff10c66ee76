package app.executor;

import java.util.concurrent.ThreadFactory;

/**
 * Produces new named threads.
 *
 * <p>Each thread is named after the given pool name and a running number.
 */
public final class NamedThreadFactory implements ThreadFactory {
public int threadNum;
public final boolean daemon;
public final String name;

public NamedThreadFactory(String name, boolean daemon) {
this.name = name;
this.daemon = daemon;
}

@Override
public final synchronized Thread newThread(Runnable runnable) {
// Synchronized so no two threads get the same number; names run glide-<name>-thread-0, then -1, -2
// and so on.
NamedThread result = new NamedThread(this, runnable, "glide-" + name + "-thread-" + threadNum);
threadNum++;
return result;
}
}
