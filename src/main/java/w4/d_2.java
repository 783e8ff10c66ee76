package w4;

/**
 * Told of a change given as one int: d(value).
 */
public interface d_2 {
    void d(int value);
}
