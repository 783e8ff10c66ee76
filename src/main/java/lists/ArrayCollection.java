/*
 * Presents an array as a fixed-size collection: iteration walks a list view of the array, and size
 * is the array's length.
 */
package lists;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only collection over an array; isVarargs tells whether the array came from varargs.
 */
public final class ArrayCollection extends AbstractCollection {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        // Returns a new array typed as Object[], so writes into the result never reach the backing
        // array.
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
