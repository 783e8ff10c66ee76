package t8;

/**
 * Renamed form of zxing's ReedSolomonException: the codeword block has more errors than the
 * check symbols can correct.
 */
public final class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
