package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AppCompat's AppCompatTextView under its renamed form.
 */
public class r extends AppCompatTextView {
    public r(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
