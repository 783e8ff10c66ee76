/*
 * Reads the next JSON number as a float and turns its checked IOException into an unchecked one.
 */
package parsers;

import java.io.IOException;

import json.ItemClickListener;

/**
 * Reads plain values from a JSON reader.
 */
public final class JsonValues {
    private JsonValues() {
    }

    public static float readFloat(ItemClickListener reader) {
        try {
            // The double is narrowed to float, so extra precision is lost.
            return (float) reader.nextDouble();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
