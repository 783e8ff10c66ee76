package app.image;

/** Reads image header bytes: unsigned 8 and 16 bit values, and skips ahead. */
public interface HostInterface {
    short readUInt8() throws EndOfStreamException;

    int readUInt16() throws EndOfStreamException;

    long skip(long count);
}
