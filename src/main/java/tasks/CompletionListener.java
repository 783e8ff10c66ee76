package tasks;

import java.util.concurrent.Executor;

import callbacks.TaskCallback;

/**
 * Runs a callback on its executor once the task it waits on has finished.
 */
public final class CompletionListener {
    public final Executor executor;
    public final TaskCallback callback;

    public CompletionListener(Executor executor, TaskCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onComplete() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onComplete();
            }
        });
    }
}
