package app.executor;

import android.os.Process;

/**
 * A worker thread of a named pool: daemon as its factory says, and run at background priority so
 * it does not compete with the main thread.
 */
public final class NamedThread extends Thread {
    public final NamedThreadFactory factory;

    public NamedThread(NamedThreadFactory factory, Runnable runnable, String name) {
        super(runnable, name);
        this.factory = factory;
        setDaemon(factory.daemon);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
