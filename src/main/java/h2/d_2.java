package h2;

/**
 * The pool a decoded bitmap came from.
 */
public interface d_2 {
}
