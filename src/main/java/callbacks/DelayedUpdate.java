package callbacks;

/**
 * Marks a helper that can stand in as a shared, stateless instance.
 */
public interface DelayedUpdate {
}
