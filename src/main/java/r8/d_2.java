package r8;

import com.google.zxing.common.DecoderResult;

import java.util.List;

/**
 * Renamed form of zxing's DecoderResult, handing on to the real one; j is the extra metadata
 * (the mirrored-read marker) set after decoding.
 */
public final class d_2 {
    public final DecoderResult result;
    public Object j;

    public d_2(byte[] rawBytes, String text, List byteSegments, String ecLevel, int saSequence, int saParity) {
        this.result = new DecoderResult(rawBytes, text, byteSegments, ecLevel, saSequence, saParity);
    }

    public final String getText() {
        return this.result.getText();
    }
}
