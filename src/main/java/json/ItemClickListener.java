package json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads values from a JSON stream (android.util.JsonReader under the app's name).
 */
public final class ItemClickListener {
    public final JsonReader reader;

    public ItemClickListener(JsonReader reader) {
        this.reader = reader;
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }
}
