package r6;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet callback in its renamed form: c is a state change, b a slide of the sheet.
 */
public abstract class b_2 extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        c(bottomSheet, newState);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        b(bottomSheet);
    }

    public abstract void c(View bottomSheet, int newState);

    public abstract void b(View bottomSheet);
}
