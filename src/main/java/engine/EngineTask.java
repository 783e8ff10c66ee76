/*
 * Bundles what one image load job needs: executors for disk-cache, source, unlimited source and
 * animation work, the listeners for job end and resource release, and an object pool.
 */
package engine;

import app.executor.DelegatingExecutorService;

import objects.ObjectPool;

/** One image load job: the executors it may run on and who hears of its end. */
public final class EngineTask {
    /**
     * All seven fields are set once in the constructor and never reassigned. The constructor
     * stores each argument unchanged, nulls included.
     */
    public final DelegatingExecutorService diskCacheExecutor;
    public final DelegatingExecutorService sourceExecutor;
    public final DelegatingExecutorService sourceUnlimitedExecutor;
    public final DelegatingExecutorService animationExecutor;
    public final JobListener jobListener;
    public final ResourceListener resourceListener;
    public final ObjectPool pool;

    public EngineTask(DelegatingExecutorService diskCacheExecutor, DelegatingExecutorService sourceExecutor,
            DelegatingExecutorService sourceUnlimitedExecutor, DelegatingExecutorService animationExecutor,
            JobListener jobListener, ResourceListener resourceListener, ObjectPool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
