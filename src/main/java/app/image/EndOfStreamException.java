package app.image;

import java.io.IOException;

/** Thrown when a read needs more bytes than the source has left. */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
