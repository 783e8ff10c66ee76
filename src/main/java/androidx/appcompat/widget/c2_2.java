package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text field whose pending drawable-state task is kept in p; ScreenUpdateRunnable kind 2 clears it and applies
 * the drawable state.
 */
public class c2_2 extends AppCompatAutoCompleteTextView {
    public Runnable p;

    public c2_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
