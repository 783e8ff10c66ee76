package image.options;

import java.nio.charset.Charset;

/**
 * Charsets the image options encode key strings in.
 */
public final class Encodings {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private Encodings() {
    }
}
