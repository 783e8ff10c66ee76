package n8;

/**
 * Renamed form of zxing's FormatException: the symbol's format or content can't be read. a()
 * gives the shared instance, as zxing does, without a stack trace.
 */
public final class d_2 extends Exception {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
        super(null, null, false, false);
    }

    public static d_2 a() {
        return INSTANCE;
    }
}
