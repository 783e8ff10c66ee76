/*
 * Holds one task outcome under the lock object. Either setResult or setException marks it
 * complete, and a second completion of either kind throws IllegalStateException. Each setter then
 * calls flushIfComplete, which hands every queued CompletionListener its onComplete call.
 */
package tasks;

import java.util.ArrayDeque;

/**
 * A task's outcome, set once, with the listeners told when it is set.
 */
public final class TaskImpl {
    public final Object lock = new Object();
    /**
     * Holds CompletionListener entries waiting for the outcome, and flushIfComplete casts each one
     * it polls.
     */
    public final ArrayDeque listenerQueue = new ArrayDeque();
    public boolean complete;
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            // This returns false both before completion and after setException.
            return complete && exception == null;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        flushIfComplete();
    }

    /** Tells every waiting listener once the task has finished, each only once. */
    public void flushIfComplete() {
        while (true) {
            CompletionListener listener;
            synchronized (lock) {
                if (!complete || listenerQueue.isEmpty()) {
                    return;
                }
                listener = (CompletionListener) listenerQueue.poll();
            }
            // The listener runs outside the lock, so its code never holds the lock. The loop then
            // checks again and picks up listeners queued while it ran.
            listener.onComplete();
        }
    }
}
