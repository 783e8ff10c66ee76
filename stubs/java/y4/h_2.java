// Stand-in for MPAndroidChart's ViewPortHandler under its renamed form y4.h (not served).
package y4;

import android.graphics.Matrix;
import android.graphics.RectF;

public class h_2 extends chartview.ViewportHandler {
    /** touch matrix */
    public final Matrix a = matrix;
    /** content rect */
    public final RectF b = contentRect;
    /** min x scale */
    public float e = 1f;
    /** max x scale */
    public float g = Float.MAX_VALUE;

    /** limits translation and scale */
    public void e(Matrix matrix, RectF content) {
        minScaleX = e;
        maxScaleX = g;
        limitTransAndScale(matrix, content);
    }
}
