package j0;

import com.google.zxing.qrcode.decoder.Version;

/**
 * Renamed form of zxing's Version.ECB, handing on to the real one: a() is the number of blocks in
 * the group, b() the data codewords in each.
 */
public final class u_2 {
    public final Version.ECB ecb;

    public u_2(Version.ECB ecb) {
        this.ecb = ecb;
    }

    public final int a() {
        return this.ecb.getCount();
    }

    public final int b() {
        return this.ecb.getDataCodewords();
    }
}
