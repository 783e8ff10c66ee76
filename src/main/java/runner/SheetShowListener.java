package runner;

/**
 * The clock timed values are read from; shared is the system's monotonic clock.
 */
public final class SheetShowListener {
    public static final SheetShowListener shared = new SheetShowListener();
}
