// Stand-in for MPAndroidChart's AxisBase (not served): the axis settings the app sets.
package axes;

import android.graphics.Color;

public class BaseAxis {
    public int labelCount = 6;
    public boolean forceLabels;
    public int axisLineColor = Color.GRAY;
    public int textColor = Color.BLACK;
    public int gridColor = Color.GRAY;
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    public float textSize = 10f;

    public void setTextSize(float size) {
        textSize = size;
    }
}
