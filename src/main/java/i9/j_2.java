/*
 * Turns QR segment bits into text: each public reader compares bits.a() with the width it needs,
 * reads fixed-width groups with bits.b(n), maps them to characters and appends them to sb. The
 * numeric and alphanumeric readers share one 45-character table; the Kanji and Hanzi readers share
 * one two-byte routine that differs only in its constants and charset.
 */
package i9;

import com.google.zxing.common.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Map;

import n8.d_2;
import y2.b_2;

/**
 * Renamed form of zxing's QR DecodedBitStreamParser segment readers: e numeric, a alphanumeric,
 * b byte, d Kanji (Shift_JIS) and c Hanzi (GB2312). Each reads count characters from bits into
 * sb and throws the format error when the bits run out or hold an invalid value.
 */
public final class j_2 {
    /**
     * Digits come first, so numeric values index the table directly; value 10 is 'A' and 36 is the
     * space.
     */
    private static final char[] ALPHANUMERIC = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    private static char alphanumericChar(int value) throws d_2 {
        if (value >= ALPHANUMERIC.length) {
            throw d_2.a();
        }
        return ALPHANUMERIC[value];
    }

    public static void e(b_2 bits, StringBuilder sb, int count) throws d_2 {
        while (count >= 3) {
            if (bits.a() < 10) {
                throw d_2.a();
            }
            int three = bits.b(10);
            // Ten bits reach 1023, so 1000-1023 are not three digits and are rejected; likewise
            // 100-127 in 7 bits and 10-15 in 4 bits.
            if (three >= 1000) {
                throw d_2.a();
            }
            sb.append(alphanumericChar(three / 100));
            sb.append(alphanumericChar((three / 10) % 10));
            sb.append(alphanumericChar(three % 10));
            count -= 3;
        }
        if (count == 2) {
            if (bits.a() < 7) {
                throw d_2.a();
            }
            int two = bits.b(7);
            if (two >= 100) {
                throw d_2.a();
            }
            sb.append(alphanumericChar(two / 10));
            sb.append(alphanumericChar(two % 10));
        } else if (count == 1) {
            if (bits.a() < 4) {
                throw d_2.a();
            }
            int one = bits.b(4);
            if (one >= 10) {
                throw d_2.a();
            }
            sb.append(alphanumericChar(one));
        }
    }

    public static void a(b_2 bits, StringBuilder sb, int count, boolean fc1InEffect) throws d_2 {
        // Marks where this segment begins, so the FNC1 rewrite leaves earlier segments alone.
        int start = sb.length();
        while (count > 1) {
            if (bits.a() < 11) {
                throw d_2.a();
            }
            int pair = bits.b(11);
            // Pair value = first*45 + second: 779 gives 779/45 = 17 ('H') and 779%45 = 14 ('E'); a
            // quotient of 45 or more is rejected by alphanumericChar.
            sb.append(alphanumericChar(pair / 45));
            sb.append(alphanumericChar(pair % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bits.a() < 6) {
                throw d_2.a();
            }
            sb.append(alphanumericChar(bits.b(6)));
        }
        // Under FNC1 "%%" stands for "%" and a single "%" for the group separator 0x1D.
        if (fc1InEffect) {
            // Tracing "%%%": at 0 the second '%' is deleted, leaving "%%"; at 1 the last '%' has
            // no partner and becomes 0x1D. sb.length() is re-read on each pass because deletion
            // shortens it.
            for (int i = start; i < sb.length(); i++) {
                if (sb.charAt(i) == '%') {
                    if (i < sb.length() - 1 && sb.charAt(i + 1) == '%') {
                        sb.deleteCharAt(i + 1);
                    } else {
                        sb.setCharAt(i, (char) 0x1D);
                    }
                }
            }
        }
    }

    public static void b(b_2 bits, StringBuilder sb, int count, r8.c_2 eci, Collection byteSegments, Map hints) throws d_2 {
        if (count * 8 > bits.a()) {
            throw d_2.a();
        }
        byte[] read = new byte[count];
        for (int i = 0; i < count; i++) {
            read[i] = (byte) bits.b(8);
        }
        // With eci, its name is used as the charset; without it, a charset is guessed from the
        // bytes and hints.
        String encoding = eci == null ? StringUtils.guessEncoding(read, hints) : eci.name();
        try {
            sb.append(new String(read, encoding));
        } catch (UnsupportedEncodingException e) {
            throw d_2.a();
        }
        // Added only after decoding succeeded, so a failed segment records nothing here.
        byteSegments.add(read);
    }

    public static void d(b_2 bits, StringBuilder sb, int count) throws d_2 {
        // Example: value 419 gives 419/0xC0 = 2 and 419%0xC0 = 0x23, so 0x0223; below 0x1F00 it
        // gets 0x8140 added, giving bytes 0x83 0x63.
        twoByteSegment(bits, sb, count, 0xC0, 0x1F00, 0x8140, 0xC140, StringUtils.SHIFT_JIS);
    }

    public static void c(b_2 bits, StringBuilder sb, int count) throws d_2 {
        twoByteSegment(bits, sb, count, 0x60, 0xA00, 0xA1A1, 0xA6A1, StringUtils.GB2312);
    }

    /**
     * Each 13-bit value splits into a high and low byte by base and is shifted into the charset's
     * range (low below limit, else high).
     */
    private static void twoByteSegment(b_2 bits, StringBuilder sb, int count, int base, int limit, int low, int high, String charset) throws d_2 {
        if (count * 13 > bits.a()) {
            throw d_2.a();
        }
        byte[] buffer = new byte[count * 2];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            int value = bits.b(13);
            int assembled = ((value / base) << 8) | (value % base);
            assembled += assembled < limit ? low : high;
            buffer[offset] = (byte) (assembled >> 8);
            buffer[offset + 1] = (byte) assembled;
            offset += 2;
        }
        try {
            sb.append(new String(buffer, charset));
        } catch (UnsupportedEncodingException e) {
            throw d_2.a();
        }
    }
}
