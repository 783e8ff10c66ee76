package c1;

/**
 * The owner a c1.e_2 provider hands out.
 */
public interface f_2 {
}
