package exif;

import androidx.exifinterface.media.ExifInterface;

/**
 * One EXIF tag, named as ExifInterface names it.
 */
public final class ExifTag {
    public final String name;

    public ExifTag(String name) {
        this.name = name;
    }

    /** The tag's value in data as an int; throws NumberFormatException when it is not one. */
    public int getInt(ExifInterface data) {
        String value = data.getAttribute(name);
        if (value == null)
            throw new NumberFormatException("no value for " + name);
        return Integer.parseInt(value.trim());
    }
}
