/*
 * Checkbox widget that hands its context, attributes and default style attribute unchanged to
 * AppCompatCheckBox, adding no behaviour.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * AppCompat's AppCompatCheckBox under its renamed form.
 */
public class t_2 extends AppCompatCheckBox {
    public t_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
