package t8;

/**
 * Renamed form of zxing's GenericGF (a Galois field GF(size) for Reed-Solomon): a holds the
 * exponent table, b the log table, c and d the zero and one polynomials, e the size and g the
 * generator base; l is the QR code field GF(256) with primitive x^8 + x^4 + x^3 + x^2 + 1.
 * Own code: ResultDispatcher's inline decoder reads the tables directly, which zxing keeps
 * private.
 */
public final class a_2 {
    public static final a_2 l = new a_2(0x011D, 256, 0);

    public final int[] a;
    public final int[] b;
    public final a4.a_2 c;
    public final a4.a_2 d;
    public final int e;
    public final int f;
    public final int g;

    public a_2(int primitive, int size, int generatorBase) {
        this.f = primitive;
        this.e = size;
        this.g = generatorBase;
        this.a = new int[size];
        this.b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.a[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            this.b[this.a[i]] = i;
        }
        this.c = new a4.a_2(this, new int[]{0});
        this.d = new a4.a_2(this, new int[]{1});
    }

    /** multiplicative inverse of a nonzero element */
    public final int a(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        return this.a[(this.e - this.b[value]) - 1];
    }

    /** product of two elements */
    public final int b(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return this.a[(this.b[x] + this.b[y]) % (this.e - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.f) + ',' + this.e + ')';
    }
}
