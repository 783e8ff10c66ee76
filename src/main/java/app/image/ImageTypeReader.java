package app.image;

import java.io.IOException;

/** Reads the bytes of an image header to find the image's type. */
public interface ImageTypeReader {
    short readByte() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long count) throws IOException;
}
