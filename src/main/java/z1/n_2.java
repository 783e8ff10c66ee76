/*
 * Reads the 15-bit format information and the version of a QR symbol from a square bit matrix, and
 * caches each result so later calls skip the matrix. e() and f() gather bits one cell at a time
 * through copyBit, and when the flag a is true every read is transposed. g() applies the data mask
 * named by the cached format, so it does nothing until e() has succeeded. d() works on the matrix
 * in place.
 */
package z1;

import i9.i_2;
import i9.k_2;
import n8.d_2;
import r8.b_2;

/**
 * Renamed form of zxing's QR BitMatrixParser (own code, zxing keeps it package-private): reads
 * the format (e) and version (f) fields of the symbol in b; a reads it mirrored, c and d cache
 * the version and format read; g() puts the data mask back after the caller removed it, and d()
 * mirrors the matrix in place (swap across the diagonal).
 */
public final class n_2 {
    public boolean a;
    public final Object b;
    public i9.n_2 c;
    public k_2 d;

    /**
     * Only dimensions of at least 21 that are one more than a multiple of 4 pass, so 21, 25 and 29
     * are kept while 17 and 23 throw.
     */
    public n_2(b_2 bitMatrix) throws d_2 {
        int dimension = bitMatrix.f;
        if (dimension < 21 || (dimension & 0x03) != 1) {
            throw d_2.a();
        }
        this.b = bitMatrix;
    }

    /**
     * Shifts versionBits left one place and puts the cell's bit in the new lowest place. When a is
     * true, row and column are swapped before the read.
     */
    private int copyBit(int i, int j, int versionBits) {
        b_2 bits = (b_2) this.b;
        boolean bit = this.a ? bits.b(j, i) : bits.b(i, j);
        return bit ? (versionBits << 1) | 0x1 : versionBits << 1;
    }

    public final k_2 e() throws d_2 {
        if (this.d != null) {
            return this.d;
        }
        // First 15-bit copy: six cells down column 8, three around the corner at (7,8), (8,8) and
        // (8,7), then six back along row 8.
        int copy1 = 0;
        for (int i = 0; i < 6; i++) {
            copy1 = copyBit(i, 8, copy1);
        }
        copy1 = copyBit(7, 8, copy1);
        copy1 = copyBit(8, 8, copy1);
        copy1 = copyBit(8, 7, copy1);
        for (int j = 5; j >= 0; j--) {
            copy1 = copyBit(8, j, copy1);
        }
        int dimension = ((b_2) this.b).f;
        // Second copy: seven cells from the last column back along row 8, then eight up column 8.
        // For dimension 21 that is j from 20 down to 14, then i from 13 to 20.
        int copy2 = 0;
        int jMin = dimension - 7;
        for (int j = dimension - 1; j >= jMin; j--) {
            copy2 = copyBit(8, j, copy2);
        }
        for (int i = dimension - 8; i < dimension; i++) {
            copy2 = copyBit(i, 8, copy2);
        }
        // If k_2.c returns null, nothing usable is cached and e() throws.
        this.d = k_2.c(copy1, copy2);
        if (this.d != null) {
            return this.d;
        }
        throw d_2.a();
    }

    public final i9.n_2 f() throws d_2 {
        if (this.c != null) {
            return this.c;
        }
        int dimension = ((b_2) this.b).f;
        // Example: dimension 21 gives (21-17)/4 = 1. Sizes up to version 6 carry no version bits,
        // so the version comes from the size alone and is not cached.
        int provisional = (dimension - 17) / 4;
        if (provisional <= 6) {
            return i9.n_2.a(provisional);
        }
        int versionBits = 0;
        // For dimension 45 (version 7), i runs from 36 down to 34 in each of the six columns,
        // which gives 18 bits.
        int ijMin = dimension - 11;
        for (int j = 5; j >= 0; j--) {
            for (int i = dimension - 9; i >= ijMin; i--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }
        i9.n_2 version = i9.n_2.c(versionBits);
        if (version != null && version.b() == dimension) {
            this.c = version;
            return version;
        }
        // Second try: the same block read transposed. Either copy is accepted only when the
        // version's size equals the matrix dimension.
        versionBits = 0;
        for (int i = 5; i >= 0; i--) {
            for (int j = dimension - 9; j >= ijMin; j--) {
                versionBits = copyBit(i, j, versionBits);
            }
        }
        version = i9.n_2.c(versionBits);
        if (version != null && version.b() == dimension) {
            this.c = version;
            return version;
        }
        throw d_2.a();
    }

    public final void g() {
        if (this.d == null) {
            return;
        }
        // d.b indexes the mask kinds. Each cell the mask selects is passed to bits.a with its
        // coordinates swapped.
        i_2 mask = i_2.values()[this.d.b];
        b_2 bits = (b_2) this.b;
        int dimension = bits.f;
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j < dimension; j++) {
                if (mask.a(i, j)) {
                    bits.a(j, i);
                }
            }
        }
    }

    public final void d() {
        b_2 bits = (b_2) this.b;
        // Visits each pair above the diagonal once and touches both cells only where they differ.
        for (int x = 0; x < bits.f; x++) {
            for (int y = x + 1; y < bits.f; y++) {
                if (bits.b(x, y) != bits.b(y, x)) {
                    bits.a(y, x);
                    bits.a(x, y);
                }
            }
        }
    }
}
