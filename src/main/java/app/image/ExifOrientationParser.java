/*
 * Reads the EXIF Orientation tag from the image stream and returns it as the header value. It
 * gives no image type: both getType overloads answer UNKNOWN whatever the input.
 */
package app.image;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import pool.ArrayPool;
import image.options.ImageTypeParser;
import exif.ExifReader;
import exif.ExifTag;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExifOrientationParser implements ImageTypeParser {
    @Override
    public final int readHeaderValue(InputStream stream, ArrayPool arrayPool) throws IOException {

        // Stays 1 when the tag is missing or its value does not parse as a number.
        int orientation = 1;
        ExifReader reader = new ExifReader(stream);
        ExifTag tag = reader.getTag("Orientation");
        if (tag != null) {
            try {
                orientation = tag.getInt(reader.data);
            } catch (NumberFormatException e) {
                // keep the default orientation
            }
        }

        // A parsed orientation of 0 is reported as -1. Any other value, including the default 1,
        // is returned unchanged.
        if (orientation == 0)
            return -1;
        return orientation;
    }

    @Override
    public final ImageType getType(ByteBuffer byteBuffer) {
        return ImageType.UNKNOWN;
    }

    @Override
    public final ImageType getType(InputStream inputStream) {
        return ImageType.UNKNOWN;
    }
}
