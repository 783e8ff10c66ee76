// Stand-in for MPAndroidChart's LineDataSet under its renamed form q4.k (not served).
package q4;

import android.graphics.drawable.Drawable;

import java.util.List;

public class k_2 extends series.LineSeries {
    /** fill drawable */
    public Drawable y;
    /** draw filled */
    public boolean B;
    /** line mode (4: cubic) */
    public int C;
    /** draw circles */
    public boolean J;
    /** draw values */
    public boolean j;

    public k_2(List<i_2> entries) {
        super(entries);
    }

    /** line colour */
    public void j(int color) {
        setColor(color);
    }

    /** circle colour */
    public void k(int color) {
        setCircleColor(color);
    }

    /** value text size */
    public void l(float size) {
    }

    /** applies the default value style */
    public void m() {
        applyStyle();
    }
}
