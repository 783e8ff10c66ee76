// Stand-in for MPAndroidChart's XAxis under its renamed form p4.g (not served).
package p4;

public class g_2 extends axes.HorizontalAxis {
    /** position (2: bottom) */
    public int C;
    /** axis line colour */
    public int i;
    /** text colour */
    public int e;
    /** grid colour */
    public int g;
    /** draw grid lines */
    public boolean r = true;
    /** draw axis line */
    public boolean s = true;
    /** draw labels */
    public boolean t = true;
    /** avoid first/last label clipping */
    public boolean p;
    /** label formatter */
    public formatter.LabelFormatter f;

    /** text size */
    public void a(float size) {
        setTextSize(size);
    }

    /** granularity one */
    public void d() {
        refresh();
    }
}
