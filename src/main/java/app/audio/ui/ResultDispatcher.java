/*
 * Decodes QR symbols and serves as a shared callback object whose behaviour depends on the integer
 * kind and on the collaborator held, untyped, in target. In the QR role, decode drives
 * decodeBitMatrix. That method unmasks the module grid, reads and de-interleaves the codewords,
 * and has correctErrors on a nested dispatcher fix each block before it parses the segment modes
 * into text. In its other roles the object reacts to app events: a streamed HTTP reply, JSON
 * answers to intro and registration requests, a food pick that rewrites a diet entry, report
 * refreshes, navigation insets and network errors. Each role casts target to the class it expects,
 * so the constructor argument must match the callback that will be invoked.
 */
package app.audio.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import c7.p_2;
import c7.s_2;

import com.zenvatro.zenvatroApp.Moyarefi.IntroduceActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import com.zenvatro.zenvatroApp.Reports.Reports;
import com.zenvatro.zenvatroApp.TestAct;
import com.zenvatro.zenvatroApp.login.Auto_BackUp;
import com.zenvatro.zenvatroApp.login.Getdata;
import com.zenvatro.zenvatroApp.login.Register;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.zenvatro.zenvatroApp.login.SplashActivitySecend;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;

import app.regime.RegimeSearchWatcher;

import ga.a0_2;
import ga.z_2;

import j0.g0_2;
import j0.g2_2;
import j0.i2_2;
import j0.u_2;
import j0.v_2;
import j0.z0_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;

import model.DailyRecord;
import model.DietEntry;
import model.FoodItem;
import model.FoodUnit;
import model.UserProfile;

import app.food.FoodPickListener;

import org.json.JSONException;
import org.json.JSONObject;

import z1.n_2;
import z1.o_2;

/**
 * Shared callback whose behaviour depends on {@link #kind}: QR decoding with
 * Reed-Solomon correction, network responses and several UI listeners.
 */
public final class ResultDispatcher implements z1.m_2, FoodPickListener, w4.d_2, z1.l_2, s6.a_2, v_2 {
    /**
     * Selects the branch in the switch-based callbacks. handleJsonResponse treats 0 specially and
     * every other value as the registration flow, while r tells 6 and 7 apart from everything
     * else.
     */
    public int kind;
    /**
     * Cast to a concrete type at each use with no check. A target of the wrong class fails with
     * ClassCastException, and a null target fails with NullPointerException, as soon as a callback
     * reads it.
     */
    public Object target;

    /**
     * For kind 16, target becomes a nested dispatcher of kind 15 holding t8.a_2.l. decodeBitMatrix
     * calls correctErrors on that nested object, and correctErrors casts its own target to t8.a_2.
     * Every other kind starts with a null target here.
     */
    public ResultDispatcher(int kind) {
        this.kind = kind;
        if (kind != 16) {
            this.target = null;
        } else {
            // Reed-Solomon decoder over the QR code field
            this.target = new ResultDispatcher(15, t8.a_2.l);
        }
    }

    /**
     * Tries decodeBitMatrix once on the grid as read. On a format or checksum failure it tries
     * again with the detector re-prepared for a mirrored symbol. Only the result of that retry
     * gets a fresh i9.m_2 assigned to its j field.
     */
    public final r8.d_2 decode(r8.b_2 image, Map hints) {
        try {
            n_2 detector = new n_2(image);
            n8.d_2 nf = null;
            n8.b_2 cf = null;
            try {
                return decodeBitMatrix(detector, hints);
            } catch (n8.d_2 nfe) {
                // The first failure is stored rather than thrown, so the mirrored attempt still
                // runs.
                nf = nfe;
            } catch (n8.b_2 cfe) {
                cf = cfe;
            }
            try {
                // Retry with the symbol read as mirrored
                detector.g();
                detector.c = null;
                detector.d = null;
                detector.a = true;
                detector.f();
                detector.e();
                detector.d();
                r8.d_2 result = decodeBitMatrix(detector, hints);
                result.j = new i9.m_2();
                return result;
            } catch (n8.d_2 | n8.b_2 re) {
                // If the mirrored attempt also fails, the exception from the first attempt is
                // thrown, so callers see why the symbol failed as read. The retry's own exception
                // is thrown only when nothing was stored.
                if (nf != null) {
                    throw nf;
                }
                if (cf != null) {
                    throw cf;
                }
                throw re;
            }
        } catch (Throwable th) {
            // Checked decoder exceptions leave unwrapped. rethrowUnchecked throws the same object,
            // and the throw keyword here only satisfies the compiler.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Turns a detected module grid into decoded text. It unmasks the grid, marks function-pattern
     * modules, reads data bits in the zig-zag order of the QR standard, splits them into
     * error-correction blocks, corrects each block and then walks the segment modes. Format
     * problems raise n8.d_2; an uncorrectable block raises n8.b_2.
     */
    public final r8.d_2 decodeBitMatrix(n_2 detector, Map map) throws n8.d_2, n8.b_2 {
        i9.n_2 parsedVersion = detector.f();
        // formatInfo.a, kept as numFormatCodewords, later picks the block layout and is also
        // passed to errorCorrectionName to name the error-correction level.
        int numFormatCodewords = detector.e().a;
        i9.k_2 formatInfo = detector.e();
        i9.n_2 version = detector.f();
        i9.i_2 maskPattern = i9.i_2.values()[formatInfo.b];
        r8.b_2 bitMatrix = (r8.b_2) detector.b;
        int dimension2 = bitMatrix.f;
        // Undo the data mask
        for (int i = 0; i < dimension2; i++) {
            for (int j = 0; j < dimension2; j++) {
                // Masking is an XOR with a fixed pattern, so reapplying the pattern restores the
                // data. Each module the pattern marks is handed to a(j, i) with column j and row
                // i.
                if (maskPattern.a(i, j)) {
                    bitMatrix.a(j, i);
                }
            }
        }
        // A QR symbol grows by four modules per version: version 1 gives 21 modules per side,
        // version 7 gives 45.
        int dimensionForVersion = (version.a * 4) + 17;
        r8.b_2 functionPattern = new r8.b_2(dimensionForVersion, dimensionForVersion);
        // Reserves the three finder corners, with their separators and format-information modules,
        // so the reader skips them. For 21 modules the top-right block starts at column 13 and the
        // bottom-left block at row 13.
        functionPattern.g(0, 0, 9, 9);
        functionPattern.g(dimensionForVersion - 8, 0, 8, 9);
        functionPattern.g(0, dimensionForVersion - 8, 9, 8);
        int[] alignmentPatternCenters = version.b;
        int length = alignmentPatternCenters.length;
        for (int x = 0; x < length; x++) {
            int top = alignmentPatternCenters[x] - 2;
            for (int y = 0; y < length; y++) {
                // Alignment patterns are left out at the top-left, top-right and bottom-left
                // positions, where they would overlap the finder patterns. With centers {6, 18}
                // (version 2), only the 5x5 block covering columns and rows 16 to 20 is reserved.
                if (!(x == 0 && (y == 0 || y == length - 1))) {
                    if (!(x == length - 1 && y == 0)) {
                        functionPattern.g(alignmentPatternCenters[y] - 2, top, 5, 5);
                    }
                }
            }
        }
        // Timing patterns run along row 6 and column 6 between the finder blocks. For version 1
        // each covers 4 modules.
        functionPattern.g(6, 9, 1, dimensionForVersion - 17);
        functionPattern.g(9, 6, dimensionForVersion - 17, 1);
        // From version 7 on, the two 6x3 version-information blocks beside the top-right and
        // bottom-left finders are reserved too.
        if (version.a > 6) {
            functionPattern.g(dimensionForVersion - 11, 0, 3, 6);
            functionPattern.g(0, dimensionForVersion - 11, 6, 3);
        }
        // Read the codewords in the zig-zag column order, skipping function patterns
        int totalCodewords = version.d;
        byte[] codewords = new byte[totalCodewords];
        int dimensionMinusOne = dimension2 - 1;
        int resultOffset = 0;
        boolean readingUp = true;
        int bitsRead = 0;
        int currentByte = 0;
        // Columns are read in pairs from the right edge. The vertical timing column 6 is stepped
        // over, so the later pairs become 5-4, 3-2 and 1-0. For 21 modules the pairs run 20-19,
        // 18-17 and so on down to 8-7, then shift.
        for (int column = dimensionMinusOne; column > 0; column -= 2) {
            if (column == 6) {
                column--;
            }
            for (int count = 0; count < dimension2; count++) {
                // Direction alternates per column pair: the first pair is read upward from the
                // bottom row, the next downward, and so on.
                int row = readingUp ? dimensionMinusOne - count : count;
                for (int col = 0; col < 2; col++) {
                    int x = column - col;
                    if (!functionPattern.b(x, row)) {
                        bitsRead++;
                        // Bits are packed most significant first. Every eighth non-function module
                        // completes a codeword, and a trailing partial byte is dropped.
                        currentByte <<= 1;
                        if (bitMatrix.b(x, row)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            codewords[resultOffset] = (byte) currentByte;
                            resultOffset++;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp ^= true;
        }
        // A codeword count that differs from the version's total means the grid or the version was
        // misread; this is reported as a format error.
        if (resultOffset != totalCodewords) {
            throw n8.d_2.a();
        }
        // This IllegalArgumentException is raised outside the try block below, so it is not turned
        // into n8.d_2 and leaves decode unchecked.
        if (totalCodewords != parsedVersion.d) {
            throw new IllegalArgumentException();
        }
        // The block layout for the error-correction level. For each group in f_3, a() is used as
        // the block count and b() as the data codewords per block, and eccBlocks.e is added to
        // every block as its error-correction length.
        f.m_2 eccBlocks = parsedVersion.c[q.EnumOrdinal.b(numFormatCodewords)];
        u_2[] blockGroups = (u_2[]) eccBlocks.f_3;
        int totalBlocks = 0;
        for (u_2 ecBlock : blockGroups) {
            totalBlocks += ecBlock.a();
        }
        v8.a_2[] dataBlocks = new v8.a_2[totalBlocks];
        int numResultBlocks = 0;
        for (u_2 ecBlock : blockGroups) {
            for (int i = 0; i < ecBlock.a(); i++) {
                int dataCount = ecBlock.b();
                int blockLength = eccBlocks.e + dataCount;
                dataBlocks[numResultBlocks] = new v8.a_2(new byte[blockLength], dataCount, 1);
                numResultBlocks++;
            }
        }
        // Blocks come in at most two lengths, shorter ones first, and scanning back from the end
        // finds where the longer ones begin. Lengths 15, 15, 16, 16 give longerBlocksStartAt = 2.
        int shorterTotalCodewords = dataBlocks[0].b.length;
        int longerBlocksIndex = totalBlocks - 1;
        while (longerBlocksIndex >= 0) {
            if (dataBlocks[longerBlocksIndex].b.length == shorterTotalCodewords) {
                break;
            }
            longerBlocksIndex--;
        }
        int longerBlocksStartAt = longerBlocksIndex + 1;
        int shorterBlocksNumDataCodewords = shorterTotalCodewords - eccBlocks.e;
        int rawCodewordsOffset = 0;
        // The codewords are interleaved. Data bytes go round-robin across all blocks, then each
        // longer block takes its one extra data byte, then error-correction bytes go round-robin
        // again. Example with lengths 15, 15, 16, 16 and e = 10: the first 20 raw codewords fill
        // indices 0 to 4 of every block, and the next 2 fill index 5 of blocks 2 and 3.
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                dataBlocks[j].b[i] = codewords[rawCodewordsOffset];
                rawCodewordsOffset++;
            }
        }
        for (int j = longerBlocksStartAt; j < numResultBlocks; j++) {
            dataBlocks[j].b[shorterBlocksNumDataCodewords] = codewords[rawCodewordsOffset];
            rawCodewordsOffset++;
        }
        int max = dataBlocks[0].b.length;
        for (int i = shorterBlocksNumDataCodewords; i < max; i++) {
            for (int j = 0; j < numResultBlocks; j++) {
                // Longer blocks hold one more data byte, so their error-correction bytes sit one
                // index further along.
                int iOffset = j < longerBlocksStartAt ? i : i + 1;
                dataBlocks[j].b[iOffset] = codewords[rawCodewordsOffset];
                rawCodewordsOffset++;
            }
        }
        int totalBytes = 0;
        for (v8.a_2 dataBlock : dataBlocks) {
            totalBytes += dataBlock.a;
        }
        byte[] resultBytes = new byte[totalBytes];
        int resultBytesOffset = 0;
        for (v8.a_2 dataBlock : dataBlocks) {
            byte[] codewordBytes = dataBlock.b;
            int numDataCodewords = dataBlock.a;
            int numCodewords = codewordBytes.length;
            // Widened to unsigned ints because the field arithmetic works on values from 0 to 255
            // and Java bytes are signed.
            int[] codewordsInts = new int[numCodewords];
            for (int i = 0; i < numCodewords; i++) {
                codewordsInts[i] = codewordBytes[i] & 0xFF;
            }
            // Corrects the block in place, using the block length minus its data count as the
            // number of error-correction codewords. A Reed-Solomon failure is rethrown as n8.b_2.
            try {
                ((ResultDispatcher) this.target).correctErrors(codewordsInts, codewordBytes.length - numDataCodewords);
            } catch (t8.b_2 ignored) {
                throw n8.b_2.a();
            }
            // Only the corrected data part is copied back and appended; the error-correction bytes
            // are discarded.
            for (int i = 0; i < numDataCodewords; i++) {
                codewordBytes[i] = (byte) codewordsInts[i];
            }
            for (int i = 0; i < numDataCodewords; i++) {
                resultBytes[resultBytesOffset] = codewordBytes[i];
                resultBytesOffset++;
            }
        }
        // Segment parsing reads the concatenated data bytes of all blocks as one bit stream.
        y2.b_2 bits = new y2.b_2(resultBytes);
        StringBuilder sb = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList<>(1);
        // FNC1 and ECI state set by an earlier segment carries over to later segments in the same
        // symbol. symbolSequence and parityData stay -1 unless a structured-append header appears.
        boolean fc1InEffect = false;
        int symbolSequence = -1;
        int parityData = -1;
        r8.c_2 currentCharacterSetECI = null;
        i9.l_2 mode;
        try {
            do {
                // Fewer than four remaining bits count as an implied terminator.
                if (bits.a() < 4) {
                    mode = i9.l_2.TERMINATOR;
                } else {
                    // The four-bit mode indicators follow the QR standard. Values 6, 10 to 12, 14
                    // and 15 have no mode and throw IllegalArgumentException, which the catch
                    // below turns into n8.d_2.
                    int modeBits = bits.b(4);
                    if (modeBits == 0) {
                        mode = i9.l_2.TERMINATOR;
                    } else if (modeBits == 1) {
                        mode = i9.l_2.NUMERIC;
                    } else if (modeBits == 2) {
                        mode = i9.l_2.ALPHANUMERIC;
                    } else if (modeBits == 3) {
                        mode = i9.l_2.STRUCTURED_APPEND;
                    } else if (modeBits == 4) {
                        mode = i9.l_2.BYTE;
                    } else if (modeBits == 5) {
                        mode = i9.l_2.FNC1_FIRST_POSITION;
                    } else if (modeBits == 7) {
                        mode = i9.l_2.ECI;
                    } else if (modeBits == 8) {
                        mode = i9.l_2.KANJI;
                    } else if (modeBits == 9) {
                        mode = i9.l_2.FNC1_SECOND_POSITION;
                    } else if (modeBits == 13) {
                        mode = i9.l_2.HANZI;
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
                if (mode == i9.l_2.FNC1_FIRST_POSITION || mode == i9.l_2.FNC1_SECOND_POSITION) {
                    fc1InEffect = true;
                } else if (mode == i9.l_2.STRUCTURED_APPEND) {
                    // A structured-append header needs 16 more bits: an 8-bit sequence value
                    // followed by 8 bits of parity.
                    if (bits.a() < 16) {
                        throw n8.d_2.a();
                    }
                    symbolSequence = bits.b(8);
                    parityData = bits.b(8);
                } else if (mode == i9.l_2.ECI) {
                    // ECI designators take one to three bytes, told apart by the leading bits of
                    // the first byte. 0xxxxxxx carries 7 bits, 10xxxxxx plus one byte carries 14
                    // bits, and 110xxxxx plus two bytes carries 21 bits. For 0x81 followed by 0x23
                    // the value is 0x123, which is 291.
                    int firstByte = bits.b(8);
                    int eciValue;
                    if ((firstByte & 0x80) == 0) {
                        eciValue = firstByte & 0x7F;
                    } else if ((firstByte & 0xC0) == 0x80) {
                        eciValue = (firstByte & 0x3F) << 8 | bits.b(8);
                    } else if ((firstByte & 0xE0) == 0xC0) {
                        eciValue = (firstByte & 0x1F) << 16 | bits.b(16);
                    } else {
                        throw n8.d_2.a();
                    }
                    // Values of 900 or more, and values with no entry in r8.c_2.g, are rejected as
                    // format errors.
                    if (eciValue < 0 || eciValue >= 900) {
                        throw n8.d_2.a();
                    }
                    currentCharacterSetECI = (r8.c_2) r8.c_2.g.get(eciValue);
                    if (currentCharacterSetECI == null) {
                        throw n8.d_2.a();
                    }
                } else if (mode != i9.l_2.TERMINATOR) {
                    int versionNumber = parsedVersion.a;
                    int[] countBits = mode.e;
                    if (mode == i9.l_2.HANZI) {
                        int subset = bits.b(4);
                        // The character-count width depends on the version range: index 0 for
                        // versions 1 to 9, index 1 for 10 to 26, and index 2 from 27 up. Version
                        // 10 therefore reads mode.e[1] bits.
                        int count = bits.b(countBits[versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2]);
                        // Only subset 1 reaches the decoder. For any other subset the count has
                        // been read, but no characters are appended.
                        if (subset == 1) {
                            i9.j_2.c(bits, sb, count);
                        }
                    } else {
                        int count = bits.b(countBits[versionNumber <= 9 ? 0 : versionNumber <= 26 ? 1 : 2]);
                        if (mode == i9.l_2.NUMERIC) {
                            i9.j_2.e(bits, sb, count);
                        } else if (mode == i9.l_2.ALPHANUMERIC) {
                            i9.j_2.a(bits, sb, count, fc1InEffect);
                        } else if (mode == i9.l_2.BYTE) {
                            // Byte segments may use the active ECI character set and the caller's
                            // hints, and they can add raw bytes to byteSegments.
                            i9.j_2.b(bits, sb, count, currentCharacterSetECI, byteSegments, map);
                        } else if (mode == i9.l_2.KANJI) {
                            i9.j_2.d(bits, sb, count);
                        } else {
                            throw n8.d_2.a();
                        }
                    }
                }
            } while (mode != i9.l_2.TERMINATOR);
        } catch (IllegalArgumentException iae) {
            throw n8.d_2.a();
        }
        // byteSegments is passed as null when no byte segment was recorded.
        return new r8.d_2(resultBytes, sb.toString(), byteSegments.isEmpty() ? null : byteSegments,
                com.google.android.material.datepicker.FormHelper.errorCorrectionName(numFormatCodewords), symbolSequence, parityData);
    }

    /**
     * Corrects intData in place, treating it as a polynomial with the highest-degree coefficient
     * first and the last numEccCodewords entries as error-correction symbols. At most
     * numEccCodewords/2 wrong symbols can be fixed; beyond that a t8.b_2 is thrown.
     */
    public final void correctErrors(int[] intData, int numEccCodewords) throws t8.b_2 {
        a4.a_2 poly = new a4.a_2((t8.a_2) this.target, intData);
        int[] syndromeCoefficients = new int[numEccCodewords];
        boolean noError = true;
        // Each syndrome evaluates the received polynomial at field.a[field.g + i] for successive
        // i. If all of them are zero the data is left unchanged.
        for (int i = 0; i < numEccCodewords; i++) {
            t8.a_2 field = (t8.a_2) this.target;
            int eval = poly.h(field.a[field.g + i]);
            // Stored in reverse, so index 0 holds the highest-degree coefficient, matching the
            // layout of intData.
            syndromeCoefficients[numEccCodewords - 1 - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        if (noError) {
            return;
        }
        a4.a_2 rLast = new a4.a_2((t8.a_2) this.target, syndromeCoefficients);
        t8.a_2 field = (t8.a_2) this.target;
        if (numEccCodewords < 0) {
            throw new IllegalArgumentException();
        }
        // Builds x^numEccCodewords, which starts the Euclidean pair together with the syndrome
        // polynomial. The swap below makes sure rLast is the one of higher degree.
        int[] monomialCoefficients = new int[numEccCodewords + 1];
        monomialCoefficients[0] = 1;
        a4.a_2 r = new a4.a_2(field, monomialCoefficients);
        if (r.n() >= rLast.n()) {
            a4.a_2 temp = r;
            r = rLast;
            rLast = temp;
        }
        // Extended Euclidean algorithm for the error locator and evaluator
        a4.a_2 tLast = ((t8.a_2) this.target).c;
        a4.a_2 t = ((t8.a_2) this.target).d;
        // Stops once the remainder's degree falls below numEccCodewords/2. With 10
        // error-correction codewords the loop ends when deg r < 5, which limits the locator to 5
        // errors.
        while (r.n() >= numEccCodewords / 2) {
            if (r.t()) {
                throw new t8.b_2("r_{i-1} was zero");
            }
            a4.a_2 quotient = ((t8.a_2) this.target).c;
            int denominatorLeadingTerm = r.l(r.n());
            int dltInverse = ((t8.a_2) this.target).a(denominatorLeadingTerm);
            // Long division of rLast by r. Each pass cancels rLast's leading term using the
            // inverse of r's leading coefficient, computed once before this loop, and collects the
            // matching monomial into quotient.
            while (rLast.n() >= r.n() && !rLast.t()) {
                int degreeDiff = rLast.n() - r.n();
                int scale = ((t8.a_2) this.target).b(rLast.l(rLast.n()), dltInverse);
                t8.a_2 monomialField = (t8.a_2) this.target;
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                a4.a_2 monomial;
                if (scale == 0) {
                    monomial = monomialField.c;
                } else {
                    int[] coefficients = new int[degreeDiff + 1];
                    coefficients[0] = scale;
                    monomial = new a4.a_2(monomialField, coefficients);
                }
                quotient = quotient.f(monomial);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                a4.a_2 scaled;
                if (scale == 0) {
                    scaled = ((t8.a_2) r.f).c;
                } else {
                    // Multiplying by x^degreeDiff is done by leaving degreeDiff trailing zeros
                    // after the scaled coefficients.
                    int size = ((int[]) r.g).length;
                    int[] product = new int[degreeDiff + size];
                    for (int i = 0; i < size; i++) {
                        product[i] = ((t8.a_2) r.f).b(((int[]) r.g)[i], scale);
                    }
                    scaled = new a4.a_2((t8.a_2) r.f, product);
                }
                rLast = rLast.f(scaled);
            }
            if (!((t8.a_2) quotient.f).equals((t8.a_2) t.f)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            a4.a_2 product;
            if (!quotient.t() && !t.t()) {
                int[] aCoefficients = (int[]) quotient.g;
                int aLength = aCoefficients.length;
                int[] bCoefficients = (int[]) t.g;
                int bLength = bCoefficients.length;
                // Schoolbook product, with XOR accumulating the terms because addition in a binary
                // field is XOR.
                int[] productCoefficients = new int[aLength + bLength - 1];
                for (int i = 0; i < aLength; i++) {
                    int aCoeff = aCoefficients[i];
                    for (int j = 0; j < bLength; j++) {
                        productCoefficients[i + j] ^= ((t8.a_2) quotient.f).b(aCoeff, bCoefficients[j]);
                    }
                }
                product = new a4.a_2((t8.a_2) quotient.f, productCoefficients);
            } else {
                product = ((t8.a_2) quotient.f).c;
            }
            a4.a_2 newT = product.f(tLast);
            // A remainder whose degree is not below the divisor's means the division made no
            // progress; without this check the outer loop would not end.
            if (rLast.n() >= r.n()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            tLast = t;
            t = newT;
            a4.a_2 temp = rLast;
            rLast = r;
            r = temp;
        }
        // Both results are multiplied by the inverse of t's constant term, so the locator gets
        // constant term 1. A zero constant cannot be normalised and is reported as a decoding
        // failure.
        int sigmaTildeAtZero = t.l(0);
        if (sigmaTildeAtZero == 0) {
            throw new t8.b_2("sigmaTilde(0) was zero");
        }
        int inverse = ((t8.a_2) this.target).a(sigmaTildeAtZero);
        a4.a_2 sigma = t.u(inverse);
        a4.a_2 omega = r.u(inverse);
        // Chien search for the error locations
        int numErrors = sigma.n();
        int[] errorLocations;
        // A degree-one locator gives its single location straight from its degree-1 coefficient,
        // so no search is needed.
        if (numErrors == 1) {
            errorLocations = new int[]{sigma.l(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Tries each field element from 1 up to field.e. The inverse of each root is an error
            // location, and finding fewer roots than the degree means there are too many errors to
            // correct.
            for (int i = 1; i < ((t8.a_2) this.target).e && found < numErrors; i++) {
                if (sigma.h(i) == 0) {
                    errorLocations[found] = ((t8.a_2) this.target).a(i);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new t8.b_2("Error locator degree does not match number of roots");
            }
        }
        // Forney's formula for the error magnitudes
        int locationCount = errorLocations.length;
        int[] errorMagnitudes = new int[locationCount];
        for (int i = 0; i < locationCount; i++) {
            int xiInverse = ((t8.a_2) this.target).a(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < locationCount; j++) {
                if (i != j) {
                    int term = ((t8.a_2) this.target).b(errorLocations[j], xiInverse);
                    // Adding 1 in a binary field flips the lowest bit, so termPlus1 is 1 + term in
                    // the product over the other locations.
                    int termPlus1 = (term & 1) == 0 ? term | 1 : term & ~1;
                    denominator = ((t8.a_2) this.target).b(denominator, termPlus1);
                }
            }
            errorMagnitudes[i] = ((t8.a_2) this.target).b(omega.h(xiInverse), ((t8.a_2) this.target).a(denominator));
            t8.a_2 magnitudeField = (t8.a_2) this.target;
            // When the field's g offset is nonzero, each magnitude is scaled once more by
            // xiInverse.
            if (magnitudeField.g != 0) {
                errorMagnitudes[i] = magnitudeField.b(errorMagnitudes[i], xiInverse);
            }
        }
        for (int i = 0; i < errorLocations.length; i++) {
            int lastIndex = intData.length - 1;
            t8.a_2 logField = (t8.a_2) this.target;
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // The field's b table turns the location into an exponent counted back from the last
            // entry of intData, so exponent 0 is the last symbol. An exponent reaching past the
            // start is rejected.
            int position = lastIndex - logField.b[location];
            if (position < 0) {
                throw new t8.b_2("Bad error location");
            }
            // Correction is an XOR with the magnitude, which is the field's addition.
            intData[position] ^= errorMagnitudes[i];
        }
    }

    /**
     * Reads a server-sent-event style body line by line and builds the answer from agent_message
     * events. Status codes outside 200 to 299 are logged, and in that case the body is not read.
     */
    public final void readEventStream(z_2 response) throws IOException {
        if (200 <= response.h) {
            if (response.h < 300) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(((a0_2) response.k).f.v()));
                String line = "";
                StringBuilder result = new StringBuilder();
                while (true) {
                    String readLine = reader.readLine();
                    line = readLine;
                    if (readLine != null) {
                        // Only lines starting with data: carry JSON; blank lines and other lines
                        // are skipped. The line data: {"event":"agent_message","answer":"Hi"}
                        // appends "Hi " to the result.
                        if (line.startsWith("data:")) {
                            String jsonData = line.substring(5).trim();
                            try {
                                JSONObject jsonObject = new JSONObject(jsonData);
                                if (jsonObject.optString("event", "").equals("agent_message")) {
                                    String chunk = jsonObject.optString("answer", "");
                                    if (!chunk.isEmpty()) {
                                        result.append(chunk).append(" ");
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed data line is printed and skipped, and reading
                                // continues with the next line.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // At end of stream, lastResult keeps the joined text with its trailing
                        // space, while result2 holds each line trimmed and newline-terminated.
                        // Both go to TestAct through runOnUiThread, because views may only be
                        // changed on the UI thread.
                        String lastResult = result.toString();
                        StringBuilder result2 = new StringBuilder();
                        String[] split = lastResult.split("\n");
                        int length = split.length;
                        int i = 0;
                        while (i < length) {
                            result2.append(split[i].trim());
                            result2.append("\n");
                            i++;
                        }
                        ((TestAct) this.target).runOnUiThread(new androidx.emoji2.text.ResultTextRunnable(this, lastResult, result2, 1));
                        return;
                    }
                }
            } else {
                Log.e("AppLog", "Unexpected response code: " + response.h);
                return;
            }
        } else {
            Log.e("AppLog", "Unexpected response code: " + response.h);
        }
    }

    /**
     * Handles a JSON reply. Kind 0 finishes the intro step for IntroduceFragment, and every other
     * kind runs the sign-in and registration flow on Register.
     */
    public final void handleJsonResponse(String response) {
        switch (this.kind) {
            case 0:
                try {
                    // The status value is read only to see whether it exists. Whether or not it
                    // parses, the start fragment is shown when the fragment has an activity.
                    new JSONObject(response).getString("status");
                    if (((IntroduceFragment) this.target).activity != null) {
                        ((IntroduceActivity) ((IntroduceFragment) this.target).activity).showFragment("start");
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    if (((IntroduceFragment) this.target).activity != null) {
                        ((IntroduceActivity) ((IntroduceFragment) this.target).activity).showFragment("start");
                        return;
                    }
                    return;
                }
            default:
                try {
                    JSONObject json = new JSONObject(response);
                    // The four key names come from string resources passed through decryptPayload.
                    // A missing key throws JSONException, which ends in the error toast below.
                    String res = json.getString(((Register) this.target).decryptPayload(((Register) this.target).getResources().getString(R.string.name27)));
                    String userToken = json.getString(((Register) this.target).decryptPayload(((Register) this.target).getResources().getString(R.string.name28)));
                    String tokens = json.getString(((Register) this.target).decryptPayload(((Register) this.target).getResources().getString(R.string.name29)));
                    String name = json.getString(((Register) this.target).decryptPayload(((Register) this.target).getResources().getString(R.string.name26)));
                    // A name equal to khali is replaced by a fixed Persian display name before it
                    // is stored or passed on.
                    if (name.equals("khali")) {
                        name = "کاربر عزیز";
                    }
                    if (res.equals("ok")) {
                        // The token string holds up to three fields joined by ;;;;;. For
                        // "t;;;;;p;;;;;r", t, p and r are stored under token, tokenp and tokenr.
                        // Missing trailing fields are saved as empty strings, and any extra fields
                        // are ignored.
                        String[] parts = tokens.split(";;;;;");
                        String token = "";
                        String tokenPhone = "";
                        String tokenRegId = "";
                        if (parts.length > 0) {
                            token = parts[0];
                            tokenPhone = parts.length > 1 ? parts[1] : "";
                            tokenRegId = parts.length > 2 ? parts[2] : "";
                        }
                        ((Register) this.target).tokenPrefs = ((Register) this.target).getSharedPreferences("token", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = ((Register) this.target).tokenPrefs.edit();
                        editor.putString("token", token.trim());
                        editor.putString("tokenp", tokenPhone.trim());
                        editor.putString("tokenr", tokenRegId.trim());
                        // apply writes the preferences asynchronously, but the new values are
                        // visible at once to later reads in this process.
                        editor.apply();
                        ((Register) this.target).users = ((Register) this.target).clickHelper.loadUsers();
                        // When local users exist, an email matching the trimmed input sends the
                        // user to SplashActivitySecend. Otherwise userToken decides: hast opens
                        // Auto_BackUp, nist creates a local user, and any other value does
                        // nothing.
                        if (((Register) this.target).users.size() > 0) {
                            for (int i = 0; i < ((Register) this.target).users.size(); i++) {
                                if (((UserProfile) ((Register) this.target).users.get(i)).email.equals(((Register) this.target).emailInput.getText().toString().trim())) {
                                    ((Register) this.target).userFound = true;
                                }
                            }
                            if (((Register) this.target).userFound) {
                                ((Register) this.target).startActivity(new Intent(((Register) this.target), SplashActivitySecend.class));
                                View inflate = ((LayoutInflater) ((Register) this.target).getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null);
                                Toast toast = new Toast((Context) this.target);
                                toast.setView(inflate);
                                ((TextView) toast.getView().findViewById(R.id.txt_customToast)).setText("خوش آمدید");
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                return;
                            } else if (!userToken.trim().equals("hast")) {
                                if (userToken.trim().equals("nist")) {
                                    // New local users get the fixed defaults passed here. A return
                                    // of -1 means the insert failed; a toast is shown and the
                                    // button text changes so the user can retry.
                                    long inserted = ((Register) this.target).clickHelper.createUser(name, "khali", ((Register) this.target).emailInput.getText().toString(), 1, 20, 60.0f, 160, 0, 1, 0);
                                    if (inserted == -1) {
                                        View inflate2 = ((LayoutInflater) ((Register) this.target).getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                                        Toast toast2 = new Toast((Context) this.target);
                                        toast2.setView(inflate2);
                                        ((TextView) toast2.getView().findViewById(R.id.txt_customToastDeny)).setText("دوباره تلاش کنید");
                                        toast2.setDuration(Toast.LENGTH_SHORT);
                                        toast2.show();
                                        ((Register) this.target).createAccountView.setText("تلاش مجدد");
                                        return;
                                    }
                                    ((Register) this.target).startActivity(new Intent(((Register) this.target), Getdata.class).putExtra("name", "" + name));
                                    View inflate3 = ((LayoutInflater) ((Register) this.target).getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null);
                                    Toast toast3 = new Toast((Context) this.target);
                                    toast3.setView(inflate3);
                                    ((TextView) toast3.getView().findViewById(R.id.txt_customToast)).setText("ثبت نام با موفقیت انجام شد");
                                    toast3.setDuration(Toast.LENGTH_SHORT);
                                    toast3.show();
                                    return;
                                }
                                return;
                            } else {
                                // Auto_BackUp receives the untrimmed email and the phone
                                // placeholder khali.
                                Intent intent = new Intent(((Register) this.target), Auto_BackUp.class);
                                intent.putExtra("email", ((Register) this.target).emailInput.getText().toString());
                                intent.putExtra("phone", "khali");
                                ((Register) this.target).startActivity(intent);
                                return;
                            }
                        }
                        // With no local users, the same hast and nist branches run without the
                        // email check.
                        if (userToken.trim().equals("hast")) {
                            Intent intent2 = new Intent(((Register) this.target), Auto_BackUp.class);
                            intent2.putExtra("email", ((Register) this.target).emailInput.getText().toString());
                            intent2.putExtra("phone", "khali");
                            ((Register) this.target).startActivity(intent2);
                        } else if (userToken.trim().equals("nist")) {
                            long inserted2 = ((Register) this.target).clickHelper.createUser(name, "khali", ((Register) this.target).emailInput.getText().toString(), 1, 20, 60.0f, 160, 0, 1, 0);
                            if (inserted2 == -1) {
                                View inflate6 = ((LayoutInflater) ((Register) this.target).getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                                Toast toast6 = new Toast((Context) this.target);
                                toast6.setView(inflate6);
                                ((TextView) toast6.getView().findViewById(R.id.txt_customToastDeny)).setText("دوباره تلاش کنید");
                                toast6.setDuration(Toast.LENGTH_SHORT);
                                toast6.show();
                                ((Register) this.target).createAccountView.setText("تلاش مجدد");
                                return;
                            }
                            ((Register) this.target).startActivity(new Intent(((Register) this.target), Getdata.class).putExtra("name", name.concat("")));
                            View inflate7 = ((LayoutInflater) ((Register) this.target).getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null);
                            Toast toast7 = new Toast((Context) this.target);
                            toast7.setView(inflate7);
                            ((TextView) toast7.getView().findViewById(R.id.txt_customToast)).setText("ثبت نام با موفقیت انجام شد");
                            toast7.setDuration(Toast.LENGTH_SHORT);
                            toast7.show();
                        }
                    } else if (res.equals("nok")) {
                        // nok and ghalat each show an error toast and put the submit button back
                        // in place of the progress bar. Any other res value changes nothing on
                        // screen.
                        View inflate9 = ((LayoutInflater) ((Register) this.target).getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                        Toast toast9 = new Toast((Context) this.target);
                        toast9.setView(inflate9);
                        ((TextView) toast9.getView().findViewById(R.id.txt_customToastDeny)).setText("لطفا دوباره تلاش کنید");
                        toast9.setDuration(Toast.LENGTH_SHORT);
                        toast9.show();
                        ((Register) this.target).registerProgress.setVisibility(View.GONE);
                        ((Register) this.target).createAccountView.setVisibility(View.VISIBLE);
                        ((Register) this.target).createAccountView.setText("تلاش مجدد");
                    } else if (res.equals("ghalat")) {
                        View inflate10 = ((LayoutInflater) ((Register) this.target).getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                        Toast toast10 = new Toast((Context) this.target);
                        toast10.setView(inflate10);
                        ((TextView) toast10.getView().findViewById(R.id.txt_customToastDeny)).setText("پستورد شما اشتباه است");
                        toast10.setDuration(Toast.LENGTH_SHORT);
                        toast10.show();
                        ((Register) this.target).registerProgress.setVisibility(View.GONE);
                        ((Register) this.target).createAccountView.setVisibility(View.VISIBLE);
                        ((Register) this.target).createAccountView.setText("تلاش مجدد");
                    }
                    return;
                } catch (JSONException e2) {
                    // Malformed JSON or a missing key also restores the button, so the form can be
                    // submitted again.
                    View inflate11 = ((LayoutInflater) ((Register) this.target).getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    Toast toast11 = new Toast((Context) this.target);
                    toast11.setView(inflate11);
                    ((TextView) toast11.getView().findViewById(R.id.txt_customToastDeny)).setText("اشکال در پردازش لطفا دوباره تلاش کنید");
                    toast11.setDuration(Toast.LENGTH_SHORT);
                    toast11.show();
                    ((Register) this.target).registerProgress.setVisibility(View.GONE);
                    ((Register) this.target).createAccountView.setVisibility(View.VISIBLE);
                    ((Register) this.target).createAccountView.setText("تلاش مجدد");
                    e2.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Applies the food picked at index i to the diet entry being edited. It computes the grams
     * that give the entry's calories and describes them in the food's first unit, then stores
     * both. It then updates the day's nutrient record, reloads the meal and closes the sheet.
     */
    @Override
    public final void h(int i) {
        FoodItem foodItem = (FoodItem) ((RegimeSearchWatcher) this.target).regime.searchResults.get(i);
        DietEntry dietEntry = ((RegimeSearchWatcher) this.target).entry;
        float targetCalories = dietEntry.calory;
        int count = dietEntry.count;
        // Grams of this food needed to reach the entry's calories
        float floatValue = targetCalories / (Float.parseFloat(foodItem.totalCalorie) / 100.0f);
        int grams = (int) floatValue;
        new ArrayList<>();
        ArrayList units = ((RegimeSearchWatcher) this.target).regime.nutritionDb.getFoodUnitsByFoodId(foodItem.id);
        String str = "0";
        // The quantity is expressed in the first listed unit, with factor as grams per unit: 80 g
        // at factor "40" is 2 units. With no units the text stays "0".
        if (units.size() > 0) {
            float availableQuantity = floatValue / Float.parseFloat(((FoodUnit) units.get(0)).factor);
            int intPart = (int) availableQuantity;
            String str2 = ((FoodUnit) units.get(0)).nameFa;
            if (availableQuantity <= 0.0f) {
                str = "hich";
            } else {
                // The fractional part is mapped to a fraction label. Below 0.15 it is dropped;
                // from 0.85 up it rounds to the next whole unit. So 1.5 units get the half label
                // after the whole 1, and 1.9 becomes 2.
                float f2 = availableQuantity - intPart;
                String str3 = "";
                if (f2 < 0.15f) {
                    str3 = "";
                } else if (f2 < 0.3f) {
                    str3 = "یک چهارم";
                } else if (f2 < 0.4f) {
                    str3 = "یک سوم";
                } else if (f2 < 0.6f) {
                    str3 = "نصف";
                } else if (f2 < 0.72f) {
                    str3 = "دو سوم";
                } else if (f2 < 0.85f) {
                    str3 = "سه چهارم";
                } else {
                    intPart++;
                }
                // Zero whole units with a fraction give just the fraction and the unit name; whole
                // and fraction are joined with a Persian connector. A quantity that rounds to
                // nothing is stored as hich.
                if (intPart == 0 && !str3.isEmpty()) {
                    str = str3 + " " + str2;
                } else if (!str3.isEmpty()) {
                    str = ((RegimeSearchWatcher) this.target).regime.toPersianNumber(intPart) + " و " + str3 + " " + str2;
                } else if (intPart != 0) {
                    str = ((RegimeSearchWatcher) this.target).regime.toPersianNumber(intPart) + " " + str2;
                } else {
                    str = "hich";
                }
            }
        }
        String str4 = foodItem.nameFa;
        String str5 = foodItem.id + "";
        String gramsText = "" + grams;
        ((RegimeSearchWatcher) this.target).regime.dietDb.updateFoods(((RegimeSearchWatcher) this.target).entry.id + "", str5, str4, gramsText, str);
        int dayId = ((RegimeSearchWatcher) this.target).entry.userCaloryId;
        new ArrayList<>();
        ArrayList records = ((RegimeSearchWatcher) this.target).regime.localDb.queryFoodById("" + dayId);
        // The nutrient record is updated only if a record exists for the entry's userCaloryId, and
        // its meal value is taken from the first record returned.
        if (!records.isEmpty()) {
            // amount is the truncated gram value, while the record's gram text uses Math.round of
            // floatValue. So 80.6 g counts as 80 in the nutrient math and as 81 in the text, and
            // the stored name gets a leading *.
            float amount = grams;
            // Nutrient values are given per 100 g
            float value1 = Float.parseFloat(foodItem.totalProtein) * amount / 100.0f;
            float value2 = Float.parseFloat(foodItem.totalCarb) * amount / 100.0f;
            float value3 = Float.parseFloat(foodItem.fiber) * amount / 100.0f;
            float value4 = Float.parseFloat(foodItem.totalFat) * amount / 100.0f;
            float value5 = Float.parseFloat(foodItem.sugar) * amount / 100.0f;
            // value6 is passed divided by 1000; the other values are passed as computed.
            float value6 = Float.parseFloat(foodItem.sodium) * amount / 100.0f;
            float value7 = Float.parseFloat(foodItem.cholesterol) * amount / 100.0f;
            float value8 = Float.parseFloat(foodItem.sodium) * amount / 100.0f;
            float value9 = Float.parseFloat(foodItem.potassium) * amount / 100.0f;
            float value10 = Float.parseFloat(foodItem.phosphorus) * amount / 100.0f;
            float value11 = Float.parseFloat(foodItem.iron) * amount / 100.0f;
            float value12 = Float.parseFloat(foodItem.calcium) * amount / 100.0f;
            float value13 = Float.parseFloat(foodItem.magnesium) * amount / 100.0f;
            float value14 = Float.parseFloat(foodItem.copper) * amount / 100.0f;
            float value15 = Float.parseFloat(foodItem.zinc) * amount / 100.0f;
            float value16 = Float.parseFloat(foodItem.sugar) * amount / 100.0f;
            float value17 = Float.parseFloat(foodItem.vitaminC) * amount / 100.0f;
            float value18 = Float.parseFloat(foodItem.biotin) * amount / 100.0f;
            float value19 = Float.parseFloat(foodItem.folicAcid) * amount / 100.0f;
            float value20 = Float.parseFloat(foodItem.pantothenicAcid) * amount / 100.0f;
            float value21 = Float.parseFloat(foodItem.b1) * amount / 100.0f;
            float value22 = Float.parseFloat(foodItem.b2) * amount / 100.0f;
            float value23 = Float.parseFloat(foodItem.b3) * amount / 100.0f;
            float value24 = Float.parseFloat(foodItem.b6) * amount / 100.0f;
            float value25 = Float.parseFloat(foodItem.b12) * amount / 100.0f;
            float value26 = Float.parseFloat(foodItem.vitaminA) * amount / 100.0f;
            float value27 = Float.parseFloat(foodItem.vitaminD) * amount / 100.0f;
            float value28 = Float.parseFloat(foodItem.vitaminE) * amount / 100.0f;
            float value29 = Float.parseFloat(foodItem.vitaminK) * amount / 100.0f;
            ((RegimeSearchWatcher) this.target).regime.localDb.updateFood("*" + foodItem.nameFa, ((DailyRecord) records.get(0)).meal, targetCalories, value1, value2, value3, value4, value5, value6 / 1000.0f, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21, value22, value23, value24, value25, value26, value27, value28, value29, dayId, 0, str, "" + Math.round(floatValue), foodItem.id);
        }
        String str6 = "";
        // Meal indices 0 to 5 map to the keys given to loadRegimeForMeal, and any other index
        // leaves the key empty. A non-numeric meal throws NumberFormatException.
        switch (Integer.parseInt(((RegimeSearchWatcher) this.target).entry.meal)) {
            case 0:
                str6 = "sob";
                break;
            case 1:
                str6 = "nahar";
                break;
            case 2:
                str6 = "sham";
                break;
            case 3:
                str6 = "miyanvade1";
                break;
            case 4:
                str6 = "miyanvade2";
                break;
            case 5:
                str6 = "miyanvade3";
                break;
        }
        // Reloading after the database writes lets the meal list and the diet totals show the new
        // food before the sheet closes.
        Regime_getdata regime_getdata = ((RegimeSearchWatcher) this.target).regime;
        regime_getdata.loadRegimeForMeal(regime_getdata.currentDate, ((RegimeSearchWatcher) this.target).regime.userId + "", str6);
        Regime_getdata regime_getdata2 = ((RegimeSearchWatcher) this.target).regime;
        regime_getdata2.loadDiet(regime_getdata2.currentDate);
        ((RegimeSearchWatcher) this.target).bottomSheet.dismiss();
    }

    /**
     * Both cases route to handleJsonResponse, whose own switch on kind picks the behaviour.
     */
    @Override
    public final void k(Object obj) {
        switch (this.kind) {
            case 0:
                handleJsonResponse((String) obj);
                return;
            default:
                handleJsonResponse((String) obj);
                return;
        }
    }

    /**
     * Runs only when the period is rozane. Any pending refresh is removed and a new RefreshTask is
     * posted with the argument's g truncated to int, so rapid callbacks leave at most one refresh
     * queued.
     */
    @Override
    public final void o(q4.i_2 tdee) {
        if (((Reports) this.target).periodMahane.equals("rozane")) {
            Reports reports = (Reports) this.target;
            int i = (int) tdee.g;
            if (reports.uiHandler != null) {
                reports.uiHandler.removeCallbacks(reports.refreshRunnable);
            }
            reports.uiHandler.post(reports.refreshRunnable = new tasks.RefreshTask(reports, i, 2));
        }
    }

    /**
     * Applies window insets to the s_2 view. It copies all four insets into its rect f, passes a
     * changed top inset to the presenter m, pads the presenter's e at the bottom, and forwards the
     * insets to the presenter's f.
     */
    @Override
    public final i2_2 q(View v, i2_2 insets) {
        if (((s_2) this.target).f == null) {
            ((s_2) this.target).f = new Rect();
        }
        ((s_2) this.target).f.set(insets.c(), insets.e(), insets.d(), insets.b());
        s_2 navigationView = (s_2) this.target;
        p_2 menuPresenter = navigationView.m;
        int topInset = insets.e();
        // The presenter's a() runs only when the top inset actually changes, so repeated identical
        // insets do not redo that work.
        if (menuPresenter.D != topInset) {
            menuPresenter.D = topInset;
            menuPresenter.a();
        }
        menuPresenter.e.setPadding(0, menuPresenter.e.getPaddingTop(), 0, insets.b());
        z0_2.b(menuPresenter.f, insets);
        View navigationView2 = (s_2) this.target;
        g2_2 insetsCompat = insets.a;
        // Drawing is switched off when the insets equal c0.c_2.e or when the view's e is null;
        // otherwise drawing stays enabled.
        navigationView2.setWillNotDraw(insetsCompat.j().equals(c0.c_2.e) || ((s_2) this.target).e == null);
        g0_2.k((s_2) this.target);
        return insetsCompat.c();
    }

    /**
     * Network error callback. Kind 6 ignores the error, kind 7 shows a connectivity toast and
     * restores Sabtenammm's submit button, and any other kind sends SplashActivitySecend to its
     * error route.
     */
    @Override
    public final void r(o_2 volleyError) {
        switch (this.kind) {
            case 6:
                return;
            case 7:
                View inflate = ((LayoutInflater) ((Sabtenammm) this.target).getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast((Context) this.target);
                toast.setView(inflate);
                ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید! ");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                Log.i("AppLog", "error: " + volleyError.toString());
                ((Sabtenammm) this.target).submitView2.setVisibility(View.VISIBLE);
                ((Sabtenammm) this.target).submitView2.setClickable(true);
                ((Sabtenammm) this.target).progress2.setVisibility(View.GONE);
                ((Sabtenammm) this.target).submitView2.setText("تلاش مجدد");
                return;
            default:
                ((SplashActivitySecend) this.target).routeToScreen("error");
                return;
        }
    }

    /**
     * Kind and target are taken as given. The caller must pair them so that every cast of target
     * in that kind's callbacks succeeds.
     */
    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Sets up swipe-to-dismiss: fading starts at 0.1 and ends at 0.6 of the swipe distance, each
     * clamped to the range 0 to 1, with swipe direction 0. target stays at its default of null.
     */
    public ResultDispatcher(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 13;
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Kind 11, with the toggle group as target.
     */
    public ResultDispatcher(MaterialButtonToggleGroup toggleGroup) {
        this(11, toggleGroup);
    }

    /**
     * Static, so it needs no dispatcher instance. Only the exception message is logged, not the
     * stack trace.
     */
    public static void logRequestFailure(IOException exception) {
        Log.e("AppLog", "Request failed: " + exception.getMessage());
    }

    @Override
    public final void d(int i) {
    }

    @Override
    public final void j() {
        ((Reports) this.target).chartLayout.setVisibility(View.GONE);
        ((Reports) this.target).summaryText.setVisibility(View.GONE);
        ((Reports) this.target).emptyText.setVisibility(View.GONE);
    }

    /**
     * T is erased, so the cast is unchecked and the original throwable, checked or not, propagates
     * unchanged. The RuntimeException return type lets callers write throw rethrowUnchecked(th) so
     * the compiler sees the path end; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
