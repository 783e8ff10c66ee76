package i9;

/**
 * Renamed form of zxing's QR FormatInformation: a is the error correction level as its 1-based
 * position L=1, M=2, Q=3, H=4 (see FormHelper.errorCorrectionName), b the data mask reference 0-7. c(copy1, copy2) reads
 * the 15-bit format field (BCH(15,5) code, generator 0x537, XOR mask 0x5412), accepting the
 * closest valid code within 3 bit errors (also read unmasked); null when neither copy is close
 * enough.
 */
public final class k_2 {
    private static final int MASK = 0x5412;
    // the 2-bit level field in the format information: 01 L, 00 M, 11 Q, 10 H
    private static final int[] LEVEL_BY_BITS = {2, 1, 4, 3};

    public final int a;
    public final byte b;

    private k_2(int formatData) {
        this.a = LEVEL_BY_BITS[(formatData >> 3) & 0x03];
        this.b = (byte) (formatData & 0x07);
    }

    private static int encode(int data) {
        int value = data << 10;
        for (int bit = 14; bit >= 10; bit--) {
            if ((value & (1 << bit)) != 0) {
                value ^= 0x537 << (bit - 10);
            }
        }
        return ((data << 10) | value) ^ MASK;
    }

    public static k_2 c(int copy1, int copy2) {
        k_2 read = closest(copy1, copy2);
        if (read != null) {
            return read;
        }
        // Some encoders leave the format field unmasked, so it is tried once more with the mask
        // applied.
        return closest(copy1 ^ MASK, copy2 ^ MASK);
    }

    private static k_2 closest(int copy1, int copy2) {
        int best = Integer.MAX_VALUE;
        int bestData = 0;
        for (int data = 0; data < 32; data++) {
            int code = encode(data);
            if (code == copy1 || code == copy2) {
                return new k_2(data);
            }
            int distance = Integer.bitCount(copy1 ^ code);
            if (distance < best) {
                best = distance;
                bestData = data;
            }
            if (copy1 != copy2) {
                distance = Integer.bitCount(copy2 ^ code);
                if (distance < best) {
                    best = distance;
                    bestData = data;
                }
            }
        }
        return best <= 3 ? new k_2(bestData) : null;
    }
}
