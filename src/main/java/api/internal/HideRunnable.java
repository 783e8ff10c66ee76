package api.internal;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.recipes.UiTaskRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Settles a bottom sheet's view to a target state: each step (UiTaskRunnable task 5) moves the
 * drag helper on and posts the next step until the sheet comes to rest.
 */
public final class HideRunnable {
    public final View view;
    public final Object behavior;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean posted;

    public HideRunnable(View view, BottomSheetBehavior behavior, ViewDragHelper dragHelper) {
        this.view = view;
        this.behavior = behavior;
        this.dragHelper = dragHelper;
    }

    /** Posts the next settling step toward state, unless one is already posted. */
    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            ViewCompat.postOnAnimation(view, new UiTaskRunnable(5, this));
            posted = true;
        }
    }
}
