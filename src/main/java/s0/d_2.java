package s0;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/** Layout params of a drawer child; c is true while the drawer peeks. */
public class d_2 extends DrawerLayout.LayoutParams {
    public boolean c;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
