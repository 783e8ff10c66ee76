package w1;

/**
 * The helper a decode callback works with.
 */
public interface a_2 {
}
