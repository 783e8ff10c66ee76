// Stand-in for MPAndroidChart's ViewPortHandler (not served): content area and zoom limits.
package chartview;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewportHandler {
    public final Matrix matrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float minScaleX = 1f;
    public float maxScaleX = Float.MAX_VALUE;
    public float scaleX = 1f;

    /** Keeps the current x scale between minScaleX and maxScaleX. */
    public void limitTransAndScale(Matrix matrix, RectF content) {
        scaleX = Math.max(minScaleX, Math.min(maxScaleX, scaleX));
    }
}
