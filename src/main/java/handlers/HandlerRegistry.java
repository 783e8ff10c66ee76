package handlers;

/**
 * The registry a handler factory may draw on.
 */
public interface HandlerRegistry {
}
