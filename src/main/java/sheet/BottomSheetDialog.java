package sheet;

import android.content.Context;

import r6.e_2;

/**
 * The app's bottom sheet dialog (Material's BottomSheetDialog through e_2).
 */
public class BottomSheetDialog extends e_2 {

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
