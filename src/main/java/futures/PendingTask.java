package futures;

import concurrent.AbstractTask;

/**
 * A task still waiting for its result; count is how many have been made.
 */
public final class PendingTask extends AbstractTask {
    public static int count;

    public PendingTask() {
        count++;
    }
}
