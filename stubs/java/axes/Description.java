// Stand-in for MPAndroidChart's Description (not served): the chart's corner text.
package axes;

import android.graphics.Color;

public class Description {
    public String text = "";
    public int textColor = Color.BLACK;
    public float textSize = 8f;
    /** text colour (renamed form) */
    public int e = Color.BLACK;
    /** text (renamed form) */
    public String f = "";

    public void setTextSize(float size) {
        textSize = size;
    }

    /** text size (renamed form) */
    public void a(float size) {
        setTextSize(size);
    }
}
