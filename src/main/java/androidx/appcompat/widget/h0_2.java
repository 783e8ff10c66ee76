package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AppCompat's AppCompatImageView under its renamed form.
 */
public class h0_2 extends AppCompatImageView {
    public h0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
