package a4;

/**
 * Renamed form of zxing's GenericGFPoly: a polynomial over the field f (a t8.a_2) whose
 * coefficients g (an int[]) run from the highest degree down; leading zeros are dropped, so the
 * zero polynomial is {0}. Own code (zxing keeps this class package-private).
 */
public final class a_2 {
    public final Object f;
    public final Object g;

    public a_2(t8.a_2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.f = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.g = new int[]{0};
            } else {
                int[] kept = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, kept, 0, kept.length);
                this.g = kept;
            }
        } else {
            this.g = coefficients;
        }
    }

    private int[] coefficients() {
        return (int[]) this.g;
    }

    /** degree */
    public final int n() {
        return coefficients().length - 1;
    }

    /** true for the zero polynomial */
    public final boolean t() {
        return coefficients()[0] == 0;
    }

    /** coefficient of x^degree */
    public final int l(int degree) {
        int[] c = coefficients();
        return c[(c.length - 1) - degree];
    }

    /** value at a (Horner's rule; addition is XOR) */
    public final int h(int a) {
        int[] c = coefficients();
        if (a == 0) {
            return l(0);
        }
        t8.a_2 field = (t8.a_2) this.f;
        if (a == 1) {
            int sum = 0;
            for (int coefficient : c) {
                sum ^= coefficient;
            }
            return sum;
        }
        int result = c[0];
        for (int i = 1; i < c.length; i++) {
            result = field.b(a, result) ^ c[i];
        }
        return result;
    }

    /** sum (and difference) with other */
    public final a_2 f(a_2 other) {
        if (!this.f.equals(other.f)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (t()) {
            return other;
        }
        if (other.t()) {
            return this;
        }
        int[] smaller = coefficients();
        int[] larger = other.coefficients();
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new a_2((t8.a_2) this.f, sum);
    }

    /** product with a scalar */
    public final a_2 u(int scalar) {
        t8.a_2 field = (t8.a_2) this.f;
        if (scalar == 0) {
            return field.c;
        }
        if (scalar == 1) {
            return this;
        }
        int[] c = coefficients();
        int[] product = new int[c.length];
        for (int i = 0; i < c.length; i++) {
            product[i] = field.b(c[i], scalar);
        }
        return new a_2(field, product);
    }
}
