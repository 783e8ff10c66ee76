package i9;

/**
 * Renamed form of zxing's QR DataMask: the eight mask patterns in the order of their 3-bit
 * reference; a(i, j) tells whether the module at row i, column j is inverted.
 */
public enum i_2 {
    DATA_MASK_000,
    DATA_MASK_001,
    DATA_MASK_010,
    DATA_MASK_011,
    DATA_MASK_100,
    DATA_MASK_101,
    DATA_MASK_110,
    DATA_MASK_111;

    public final boolean a(int i, int j) {
        switch (this) {
            case DATA_MASK_000:
                return ((i + j) & 1) == 0;
            case DATA_MASK_001:
                return (i & 1) == 0;
            case DATA_MASK_010:
                return j % 3 == 0;
            case DATA_MASK_011:
                return (i + j) % 3 == 0;
            case DATA_MASK_100:
                return (((i / 2) + (j / 3)) & 1) == 0;
            case DATA_MASK_101:
                return ((i * j) % 2) + ((i * j) % 3) == 0;
            case DATA_MASK_110:
                return ((((i * j) % 2) + ((i * j) % 3)) & 1) == 0;
            default:
                return ((((i + j) % 2) + ((i * j) % 3)) & 1) == 0;
        }
    }

}
