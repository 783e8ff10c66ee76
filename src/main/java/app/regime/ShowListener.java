/*
 * Makes a bottom-sheet dialog fill the screen when it appears. onShow finds the sheet frame inside
 * the dialog and sets its height to the display height, read through the owning fragment's
 * activity. It then expands the sheet.
 */
package app.regime;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import r6.e_2;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final MavadMadaniDialog fragment;

    public ShowListener(MavadMadaniDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // This assumes the shown dialog is an e_2 and that fragment.q() returns an Activity;
        // either cast throws otherwise.
        e_2 d = (e_2) dialogInterface;
        FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) fragment.q())
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // stretch the sheet to the full screen height
        if (layoutParams != null) layoutParams.height = height;

        // Setting the params back on the frame is what makes the changed height take effect.
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
