package v8;

/**
 * Renamed form of zxing's QR DataBlock: b holds the block's codewords, a the number of them
 * that are data; c is the block's kind (1 for a QR block).
 */
public final class a_2 {
    public final int a;
    public final byte[] b;
    public final int c;

    public a_2(byte[] codewords, int numDataCodewords, int kind) {
        this.b = codewords;
        this.a = numDataCodewords;
        this.c = kind;
    }
}
