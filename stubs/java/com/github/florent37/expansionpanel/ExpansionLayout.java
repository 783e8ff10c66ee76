// Stand-in for com.github.florent37:expansionpanel's ExpansionLayout (renamed members), which is
// not served from Maven Central. Only the members the app calls.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ExpansionLayout extends NestedScrollView {
    // whether the panel is expanded
    public boolean K;

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // scrolls the panel's content to the given vertical position
    public static void y(ExpansionLayout layout, int position) {
        layout.scrollTo(0, position);
    }

    // collapse: hides the panel
    public final void z(boolean animated) {
        K = false;
        setVisibility(View.GONE);
    }

    // expand: shows the panel
    public final void A(boolean animated) {
        K = true;
        setVisibility(View.VISIBLE);
    }
}
