package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF tags of an image stream through AndroidX ExifInterface; data is the parsed
 * EXIF that a tag's value is read from.
 */
public final class ExifReader {
    public final ExifInterface data;

    public ExifReader(InputStream stream) throws IOException {
        this.data = new ExifInterface(stream);
    }

    /** The named tag, or null when the image does not carry it. */
    public ExifTag getTag(String name) {
        if (data.getAttribute(name) == null)
            return null;
        return new ExifTag(name);
    }
}
