package e2;

/**
 * The options an encode or decode runs with.
 */
public final class i_2 {
}
