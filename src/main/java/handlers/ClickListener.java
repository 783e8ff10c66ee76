package handlers;

/**
 * Builds a handler from the registry.
 */
public interface ClickListener {
    ActivityHelper build(HandlerRegistry registry);
}
