package app.imageloader;

/**
 * Waits for a target's size; a target answers it once its view has been measured.
 */
public interface SizeCallback {
}
