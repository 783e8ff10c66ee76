package app.image;

import java.io.IOException;

/** Thrown when an image header is read past the end of its stream. */
public class StreamEndException extends IOException {
    public StreamEndException() {
        super("Unexpectedly reached end of a file");
    }
}
