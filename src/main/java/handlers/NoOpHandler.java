package handlers;

/**
 * A handler that does nothing; one shared instance.
 */
public final class NoOpHandler implements ActivityHelper {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    private NoOpHandler() {
    }
}
