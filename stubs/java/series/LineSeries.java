// Stand-in for MPAndroidChart's LineDataSet (not served): the points of one line and its style.
package series;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class LineSeries {
    public final List<DataPoint> points = new ArrayList<>();
    public int color = Color.BLUE;
    public int circleColor = Color.BLUE;
    public float circleRadius = 4f;
    public boolean drawFilled;
    public int mode;
    public Drawable fillDrawable;

    public LineSeries(List<? extends DataPoint> points) {
        this.points.addAll(points);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    /** Leaves value labels off, as the callers style their sets after it. */
    public void applyStyle() {
    }
}
