package i9;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import f.m_2;

/**
 * Renamed form of zxing's QR Version, handing on to the real one: a is the version number, b the
 * alignment pattern centres, c the error correction blocks per level (L, M, Q, H) and d the total
 * codewords. c(bits) reads the 18-bit version field of versions 7-40 (BCH(18,6), generator
 * 0x1F25), accepting the closest within 3 bit errors; null otherwise.
 */
public final class n_2 {
    public final int a;
    public final int[] b;
    public final m_2[] c;
    public final int d;

    private n_2(Version version) {
        this.a = version.getVersionNumber();
        this.b = version.getAlignmentPatternCenters();
        ErrorCorrectionLevel[] levels = ErrorCorrectionLevel.values();
        this.c = new m_2[levels.length];
        for (int i = 0; i < levels.length; i++) {
            this.c[i] = new m_2(version.getECBlocksForLevel(levels[i]));
        }
        this.d = version.getTotalCodewords();
    }

    /** the version of that number, 1-40 */
    public static n_2 a(int number) {
        return new n_2(Version.getVersionForNumber(number));
    }

    private static int encode(int number) {
        int value = number << 12;
        for (int bit = 17; bit >= 12; bit--) {
            if ((value & (1 << bit)) != 0) {
                value ^= 0x1F25 << (bit - 12);
            }
        }
        return (number << 12) | value;
    }

    public static n_2 c(int versionBits) {
        int best = Integer.MAX_VALUE;
        int bestNumber = 0;
        for (int number = 7; number <= 40; number++) {
            int code = encode(number);
            if (code == versionBits) {
                return a(number);
            }
            int distance = Integer.bitCount(versionBits ^ code);
            if (distance < best) {
                best = distance;
                bestNumber = number;
            }
        }
        return best <= 3 ? a(bestNumber) : null;
    }

    /** side length in modules */
    public final int b() {
        return 17 + (4 * this.a);
    }
}
