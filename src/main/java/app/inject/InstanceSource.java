package app.inject;

/**
 * Hands out an instance on request.
 */
public interface InstanceSource {
    Object get();
}
