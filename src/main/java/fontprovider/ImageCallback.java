package fontprovider;

import android.net.Uri;

import app.font.FontEntry;

/** One font offered by a font provider: its content uri, weight (index) and italic flag. */
public class ImageCallback extends FontEntry {
    public final Uri uri;

    public ImageCallback(Uri uri, int weight, boolean italic) {
        super(weight, italic);
        this.uri = uri;
    }
}
