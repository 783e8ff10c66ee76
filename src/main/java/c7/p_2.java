package c7;

import android.view.View;
import android.view.ViewGroup;

/**
 * Renamed form of a navigation menu presenter: e is the header container, f the menu list, D the
 * top padding the menu list takes when there is no header. a applies it.
 */
public final class p_2 {
    public final ViewGroup e;
    public final View f;
    public int D;

    public p_2(ViewGroup header, View menu) {
        this.e = header;
        this.f = menu;
    }

    // updateMenuView: with no header the list starts below the top inset
    public final void a() {
        int top = this.e.getChildCount() == 0 ? this.D : 0;
        this.f.setPadding(this.f.getPaddingLeft(), top, this.f.getPaddingRight(), this.f.getPaddingBottom());
    }
}
