package text;

import android.widget.TextView;

/** Works on the one text view it holds. */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
