/*
 * Contract for identifying an image's format from a ByteBuffer or an InputStream. It also reads a
 * header value from a stream, with an ArrayPool supplied for buffers.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import pool.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageType getType(InputStream inputStream) throws IOException;

    int readHeaderValue(InputStream inputStream, ArrayPool arrayPool) throws IOException;
}
