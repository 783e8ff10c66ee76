package g2;

import java.util.concurrent.LinkedBlockingQueue;

/** A worker that handles the items queued in c (ScreenUpdateRunnable kind 13 is its loop). */
public abstract class c_2 {
    public final LinkedBlockingQueue c = new LinkedBlockingQueue();

    public abstract void b(b_2 item) throws InterruptedException;
}
