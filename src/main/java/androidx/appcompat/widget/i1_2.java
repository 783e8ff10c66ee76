package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AppCompat's AppCompatEditText under its renamed form.
 */
public class i1_2 extends AppCompatEditText {
    public i1_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
