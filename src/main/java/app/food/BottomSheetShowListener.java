/*
 * Makes the food entry bottom sheet fill the screen each time its dialog is shown. It finds the
 * dialog's design_bottom_sheet frame, sets its height to the display height read from the
 * fragment's activity, and expands it.
 */
package app.food;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.converter.AppDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public BottomSheetShowListener(FoodEntryDialog fragment) {
        this.fragment = fragment;
    }
    public final FoodEntryDialog fragment;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AppDialog dialog = (r6.e_2) dialogInterface;
        FoodEntryDialog fragment = this.fragment;
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // heightPixels is the whole display height in pixels, so on a 1080x2340 screen the sheet
        // becomes 2340 tall.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)fragment.q()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int windowHeight = displayMetrics.heightPixels;
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height.
        behavior.setState(3);
        behavior.setState(3);
    }
}
