/*
 * When the bottom sheet dialog appears, finds its sheet container, sets that container's height to
 * the pixel height of the display obtained through the host fragment's activity, and sets its
 * BottomSheetBehavior to state 3.
 */
package app.workout;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.zenvatro.zenvatroApp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import r6.e_2;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final WorkoutFragment fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        e_2 bottomSheetDialog = (e_2) dialogInterface;
        WorkoutFragment host = this.fragment;
        // design_bottom_sheet is the Material library's id for the frame that holds the sheet
        // content and carries the BottomSheetBehavior read on the next line.
        FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) host.q()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        // Stretch the sheet to the full screen height and open it expanded
        if (layoutParams != null) {
            layoutParams.height = heightPixels;
        }
        // Setting the params again, rather than only changing them in place, makes the view
        // request a new layout so the new height takes effect.
        frameLayout.setLayoutParams(layoutParams);
        behavior.setState(3);
    }

    public BottomSheetShowListener(WorkoutFragment workoutFragment) {
        this.fragment = workoutFragment;
    }
}
