/*
 * Reads text lines from a file stream through an 8192-byte buffer. Each line is returned without
 * its "\n", and also without a preceding "\r" when both bytes fall in the same buffer fill.
 * readLine and close lock on the stream, and a null buffer marks the reader as closed.
 */
package io.reader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;
    public byte[] buf;
    /**
     * Index of the next unread byte in buf; the bytes from pos up to end are buffered but not yet
     * returned.
     */
    public int pos;
    public int end;
    public String readLine() throws IOException {
        InputStream localIn = in;
        synchronized (localIn) {
            byte[] localBuf = buf;
            if (localBuf == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only when the buffer is drained. Reaching end of stream with nothing
            // buffered throws EOFException instead of returning null.
            if (pos >= end) {
                // Read more data.
                int readResult = localIn.read(localBuf, 0, localBuf.length);
                if (readResult == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = readResult;
            }
            // Scan for a line break within current buffer
            for (int i = pos; i != end; ++i) {
                if (localBuf[i] == '\n') {
                    String result;
                    // For bytes "ab\r\n" with pos 0, the newline is at i = 3 and buf[2] is '\r',
                    // so the line is the two bytes "ab" and pos becomes 4. The i != pos guard
                    // keeps the check from looking before the line start.
                    if (i != pos && localBuf[i - 1] == '\r') {
                        result = new String(localBuf, pos, i - 1 - pos, charset.name());
                    } else {
                        result = new String(localBuf, pos, i - pos, charset.name());
                    }
                    pos = i + 1;
                    return result;
                }
            }
            // No newline in the buffered bytes: they are copied into a LineBuffer sized for them
            // plus 80 bytes, and the buffer is refilled until a newline appears. End of stream
            // inside this loop throws EOFException and drops the partial line.
            LineBuffer bufferedOutput = new LineBuffer(this, (end - pos) + 80);
            while (true) {
                bufferedOutput.write(buf, pos, end - pos);

                // end is set to -1 before reading, so if read throws, pos >= end holds and the
                // next call refills instead of copying the same bytes again.
                end = -1;
                localBuf = buf;
                int readResult2 = localIn.read(localBuf, 0, localBuf.length);
                if (readResult2 == -1) {
                    throw new EOFException();
                }
                pos = 0;
                end = readResult2;
                for (int i = pos; i != end; ++i) {
                    if (localBuf[i] == '\n') {
                        if (i != pos) {
                            bufferedOutput.write(localBuf, pos, i - pos);
                        }
                        pos = i + 1;

                        return bufferedOutput.toString();
                    }
                }
            }
        }
    }
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw null;
        }
        // Only a charset equal to Encodings.UTF8 is accepted; a null charset throws
        // NullPointerException before this check.
        if (!charset.equals(Encodings.UTF8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }
    @Override public void close() throws IOException {
        synchronized (in) {
            // Clearing buf first makes a second close a no-op and makes later readLine calls throw
            // IOException.
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }
}
