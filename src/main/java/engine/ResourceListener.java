package engine;

/** Told when a resource an engine job produced is released. */
public interface ResourceListener {
}
