package ga;

import java.io.InputStream;

/**
 * Renamed form of an HTTP response body: f is its source, whose v() gives the body's bytes as a
 * stream.
 */
public final class a0_2 {
    public final Source f;

    public a0_2(InputStream stream) {
        this.f = new Source(stream);
    }

    public static final class Source {
        private final InputStream stream;

        Source(InputStream stream) {
            this.stream = stream;
        }

        // inputStream
        public InputStream v() {
            return this.stream;
        }
    }
}
