/*
 * Runs in two steps. Mode 0 starts a one-thread pool and queues a mode-1 copy on it, so the mode-1
 * work runs off the calling thread. Any other mode calls c_2.O with the context, a new
 * TaskExecutor(5), c_2.a and false.
 */
package app.async;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import concurrent.TaskExecutor;

public final class WarmupRunnable implements Runnable {

    public final Context context;
    public final int mode;

    public WarmupRunnable(final android.content.Context context, final int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // With no core threads and a zero keep-alive, the pool's single worker ends as
                // soon as its queue is empty.
                final Executor fallThread = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                final Runnable nextTask = new WarmupRunnable(context, 1);
                fallThread.execute(nextTask);
                break;
            default:
                com.bumptech.glide.c_2.O(context, new TaskExecutor(5), com.bumptech.glide.c_2.a, false);
                break;
        }
    }

}
