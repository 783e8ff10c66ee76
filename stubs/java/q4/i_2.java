// Stand-in for MPAndroidChart's Entry under its renamed form q4.i (not served).
package q4;

public class i_2 extends series.DataPoint {
    /** x under the renamed form's field name (the chart listeners read the picked x as g) */
    public final float g;

    public i_2(float x, float y) {
        super(x, y);
        this.g = x;
    }
}
