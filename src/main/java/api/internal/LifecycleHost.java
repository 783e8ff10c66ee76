package api.internal;

/**
 * A host whose lifecycle events are handed on to registered lifecycle callbacks.
 */
public interface LifecycleHost {
}
