package handlers;

/**
 * What a handler factory builds.
 */
public interface ActivityHelper {
}
