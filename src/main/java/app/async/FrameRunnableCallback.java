/*
 * Adapts a Runnable to a Choreographer frame callback, running it on each posted frame and
 * ignoring the frame time.
 */
package app.async;

import android.view.Choreographer;

public final class FrameRunnableCallback implements Choreographer.FrameCallback {

    public final Runnable runnable;

    public FrameRunnableCallback(final Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(final long frameTimeNanos) {
        runnable.run();
    }

}
