// Stand-in for MPAndroidChart's Entry (not served): one (x, y) point of a series.
package series;

public class DataPoint {
    public final float x;
    public final float y;

    public DataPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
