package n8;

/**
 * Renamed form of zxing's ChecksumException: error correction failed. a() gives the shared
 * instance, as zxing does, without a stack trace.
 */
public final class b_2 extends Exception {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
        super(null, null, false, false);
    }

    public static b_2 a() {
        return INSTANCE;
    }
}
