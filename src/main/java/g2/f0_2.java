package g2;

/**
 * A loaded resource; get() gives the value it holds.
 */
public interface f0_2 {
    Object get();
}
