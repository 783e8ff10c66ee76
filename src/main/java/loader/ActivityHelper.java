package loader;

/** A model loader a registry builds. */
public interface ActivityHelper {
}
