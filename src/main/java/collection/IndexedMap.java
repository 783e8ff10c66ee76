/*
 * Keeps entries in insertion order in two parallel lists, where index i of keys pairs with index i
 * of values; put is the only method that grows them and sets size, and every lookup is a linear
 * indexOf scan by equals, so a null key works too.
 */
package collection;

import java.util.ArrayList;

/**
 * A small map kept as two parallel lists, read by index (keyAt, valueAt) or by key; size is the
 * number of entries.
 */
public class IndexedMap {
    public final ArrayList keys = new ArrayList();
    public final ArrayList values = new ArrayList();
    public int size;

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public boolean containsKey(Object key) {
        return keys.indexOf(key) >= 0;
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : defaultValue;
    }

    /**
     * An existing key keeps its slot and gets back its old value, e.g. put(a,1) then put(a,2)
     * returns 1 with size still 1; a new key is appended and returns null.
     */
    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexedMap)) {
            return false;
        }
        IndexedMap other = (IndexedMap) o;
        if (size != other.size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object value = other.getOrDefault(keys.get(i), null);
            // containsKey tells a stored null from a missing key: {a=null} against {b=null} yields
            // null both ways but fails here.
            if (!other.containsKey(keys.get(i)) || (value == null ? values.get(i) != null : !value.equals(values.get(i)))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            Object key = keys.get(i);
            Object value = values.get(i);
            // Summing key-hash XOR value-hash per entry ignores order, so maps equal in any order
            // hash alike.
            hash += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(keys.get(i)).append('=').append(values.get(i));
        }
        return builder.append('}').toString();
    }
}
