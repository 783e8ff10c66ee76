package providers;

/**
 * Supplies the application context.
 */
public interface ContextSource {
    Object get();
}
