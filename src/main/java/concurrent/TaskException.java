package concurrent;

/**
 * The failure a task completed with: exception is the cause its getters rethrow.
 */
public final class TaskException {
    public final Throwable exception;

    public TaskException(Throwable exception) {
        this.exception = exception;
    }
}
