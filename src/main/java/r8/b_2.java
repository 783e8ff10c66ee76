package r8;

import com.google.zxing.common.BitMatrix;

/**
 * Renamed form of zxing's BitMatrix, handing on to the real one: f is the width, a(x, y) flips a
 * module, b(x, y) reads one, g(left, top, width, height) sets a region.
 */
public final class b_2 {
    public final BitMatrix matrix;
    public final int f;

    public b_2(int width, int height) {
        this(new BitMatrix(width, height));
    }

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.f = matrix.getWidth();
    }

    public final void a(int x, int y) {
        this.matrix.flip(x, y);
    }

    public final boolean b(int x, int y) {
        return this.matrix.get(x, y);
    }

    public final void g(int left, int top, int width, int height) {
        this.matrix.setRegion(left, top, width, height);
    }
}
