package app.rpc;

/**
 * A pending call's outcome, set once.
 */
public class ItemCallback {
    public boolean complete;
    public Exception exception;

    /** Fails the call with e unless it has already finished; true when this call set it. */
    public synchronized boolean trySetException(Exception e) {
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
