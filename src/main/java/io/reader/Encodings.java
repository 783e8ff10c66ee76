/*
 * Holds one shared UTF-8 Charset, looked up when the class loads.
 */
package io.reader;

import java.nio.charset.Charset;

/**
 * The charsets LineReader knows.
 */
public final class Encodings {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    private Encodings() {
    }
}
