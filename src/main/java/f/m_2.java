package f;

import com.google.zxing.qrcode.decoder.Version;

import j0.u_2;

/**
 * Renamed form of zxing's Version.ECBlocks, handing on to the real one: e is the number of error
 * correction codewords per block, f_3 the block groups (a j0.u_2[]).
 */
public final class m_2 {
    public final int e;
    public final Object f_3;

    public m_2(Version.ECBlocks blocks) {
        this.e = blocks.getECCodewordsPerBlock();
        Version.ECB[] groups = blocks.getECBlocks();
        u_2[] made = new u_2[groups.length];
        for (int i = 0; i < groups.length; i++) {
            made[i] = new u_2(groups[i]);
        }
        this.f_3 = made;
    }
}
