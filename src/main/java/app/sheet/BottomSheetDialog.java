package app.sheet;

import android.content.Context;

/**
 * The app's bottom sheet dialog at the root of its names: Material's BottomSheetDialog. The
 * sheet.* and r6.e_2 dialogs extend it, so code holding this name can dismiss any of them.
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
