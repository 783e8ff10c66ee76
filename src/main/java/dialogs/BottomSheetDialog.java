package dialogs;

import android.content.Context;

/**
 * The app's bottom sheet dialog: Material's BottomSheetDialog (through e_2, which the sheet's click
 * listeners take), themed by the context it opens in.
 */
public class BottomSheetDialog extends r6.e_2 {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
