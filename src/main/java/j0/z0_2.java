package j0;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * ViewCompat in its renamed form: a is the map of views to their property animators, u keeps a
 * view's styleable attribute data for the layout inspector.
 */
public final class z0_2 {

    public static final WeakHashMap a = new WeakHashMap();

    private z0_2() {
    }

    public static void u(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }

    // dispatchApplyWindowInsets: hands insets to view and returns what it leaves
    public static i2_2 b(View view, i2_2 insets) {
        return new i2_2(ViewCompat.dispatchApplyWindowInsets(view, insets.insets));
    }
}
