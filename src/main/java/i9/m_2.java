package i9;

/**
 * Renamed form of zxing's QRCodeDecoderMetaData: marks a result read from the mirrored symbol.
 */
public final class m_2 {
    public final boolean a;

    public m_2() {
        this.a = true;
    }
}
