package y2;

import com.google.zxing.common.BitSource;

/**
 * Renamed form of zxing's BitSource, handing on to the real one: a() is the number of bits left,
 * b(n) reads the next n bits.
 */
public final class b_2 {
    public final BitSource source;

    public b_2(byte[] bytes) {
        this.source = new BitSource(bytes);
    }

    public final int a() {
        return this.source.available();
    }

    public final int b(int numBits) {
        return this.source.readBits(numBits);
    }
}
