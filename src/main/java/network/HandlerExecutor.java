/*
 * Wraps a Handler as an Executor, so tasks run on that handler's thread.
 */
package network;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs each task on the handler's thread. */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        // post only queues the task; it never runs inline.
        this.handler.post(command);
    }
}
