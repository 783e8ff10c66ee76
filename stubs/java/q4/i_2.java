// Stand-in for MPAndroidChart's Entry under its renamed form q4.i (not served).
package q4;

public class i_2 extends series.DataPoint {
    public i_2(float x, float y) {
        super(x, y);
    }
}
