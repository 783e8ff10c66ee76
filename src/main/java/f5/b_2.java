package f5;

/**
 * Provides one value.
 */
public interface b_2 {
    Object get();
}
