package z2;

/**
 * Makes a new pooled object (o).
 */
public interface a_2 {
    Object o();
}
