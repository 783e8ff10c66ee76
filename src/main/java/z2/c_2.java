package z2;

/**
 * Resets a pooled object before reuse (h).
 */
public interface c_2 {
    void h(Object value);
}
