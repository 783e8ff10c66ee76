package j0;

import android.view.View;

/**
 * Renamed form of AndroidX OnApplyWindowInsetsListener: q receives the insets a view is given and
 * returns what is left of them.
 */
public interface v_2 {
    i2_2 q(View view, i2_2 insets);
}
