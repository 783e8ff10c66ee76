/*
 * Serves as a hash-map key built from three classes: the first two must be non-null, and the third
 * may be null. equals and hashCode use the same three fields, so equal keys always hash alike.
 */
package keys;

/**
 * A map key made of up to three classes; equal when all three are the same.
 */
public final class MultiClassKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MultiClassKey)) {
            return false;
        }
        MultiClassKey other = (MultiClassKey) o;
        // Throws NullPointerException if this key's first or second is null; only third is
        // compared null-safely.
        return first.equals(other.first) && second.equals(other.second)
                && (third == null ? other.third == null : third.equals(other.third));
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (h1 * 31 + h2) * 31 + h3, with a null third counting as 0.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }
}
