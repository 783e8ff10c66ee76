// Stand-in for com.github.florent37:expansionpanel's ExpansionHeader (renamed members), which is
// not served from Maven Central. Only the members the app calls.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {
    // whether a click on the header toggles its panel
    public boolean g = true;
    // the panel this header opens and closes
    public ExpansionLayout i;

    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
