package q;

/**
 * Ordinal helper for enums held as their 1-based position (as FormHelper.errorCorrectionName names the error correction
 * levels L, M, Q, H): b(n) gives the 0-based index.
 */
public final class EnumOrdinal {
    public static int b(int position) {
        if (position == 0) {
            throw null;
        }
        return position - 1;
    }
}
