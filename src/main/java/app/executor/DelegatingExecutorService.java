/*
 * Exposes a thread pool only through the ExecutorService interface. Each task submission, bulk
 * invocation, shutdown and status query goes unchanged to the wrapped pool, and the pool's result
 * comes straight back. Apart from the pool reference and two static fields, nothing is stored
 * here. Call order and thread safety therefore follow whatever the wrapped pool enforces.
 */
package app.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wraps a {@link java.util.concurrent.ThreadPoolExecutor} and passes every call on to it.
 */
public final class DelegatingExecutorService implements ExecutorService {
    public static volatile int threadCount;

    /**
     * Ten seconds converted to milliseconds, which is 10,000.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Because the field is typed as ExecutorService, only interface methods of the wrapped
     * ThreadPoolExecutor can be reached through it. Pool tuning calls need the original reference.
     */
    public final ExecutorService delegate;

    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        // The same pool instance is stored, so shutting it down through another reference also
        // shuts down this wrapper.
        this.delegate = delegate;
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T result) {
        return delegate.submit(runnable, result);
    }

    @Override
    public <T> Future<T> submit(Callable<T> callable) {
        return delegate.submit(callable);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection)
            throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    @Override
    public <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> collection, long timeout, TimeUnit timeUnit)
            throws InterruptedException {
        return delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection)
            throws ExecutionException, InterruptedException {
        return delegate.invokeAny(collection);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> collection, long timeout,
                           TimeUnit timeUnit) throws ExecutionException, InterruptedException,
                               TimeoutException {
        return delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Returns the tasks the pool had queued but never started.
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    @Override
    public String toString() {
        // Returns the wrapped pool's description, so logs show the pool's state rather than this
        // wrapper's identity.
        return delegate.toString();
    }
}
