package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The view pager under its renamed form: the real AndroidX ViewPager with its end-of-scroll calls
 * opened to the end-scroll step (ScreenUpdateRunnable kind 8).
 */
public class b_2 extends ViewPager {
    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void setScrollState(int state) {
        super.setScrollState(state);
    }

    /** Lays the pages out again around the current item. */
    public final void p() {
        populate();
    }
}
