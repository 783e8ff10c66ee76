package k2;

/**
 * A model loader.
 */
public interface t_2 {
}
