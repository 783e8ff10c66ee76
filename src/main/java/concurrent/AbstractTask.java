package concurrent;

/**
 * A task completed once with a value or a TaskException: helper sets value atomically only when
 * it still holds the expected one, complete(task) wakes everything waiting on it.
 */
public abstract class AbstractTask {
    public static final Helper helper = new Helper();

    public volatile Object value;

    public static final class Helper {
        public final synchronized boolean compareAndSetValue(AbstractTask task, Object expect, Object update) {
            if (task.value != expect) {
                return false;
            }
            task.value = update;
            return true;
        }
    }

    public static void complete(AbstractTask task) {
        synchronized (task) {
            task.notifyAll();
        }
    }
}
