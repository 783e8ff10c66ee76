package y2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Byte buffer helpers.
 */
public final class c_2 {
    private c_2() {
    }

    /** Writes the buffer's remaining bytes to the file, replacing its contents. */
    public static void b(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (FileOutputStream out = new FileOutputStream(file, false); FileChannel channel = out.getChannel()) {
            channel.write(buffer);
            channel.force(false);
        } finally {
            buffer.position(0);
        }
    }
}
