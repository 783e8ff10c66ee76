package r6;

import android.content.Context;

import sheet.SheetDialog;

/**
 * The bottom sheet dialog in its renamed form (Material's BottomSheetDialog through SheetDialog).
 */
public class e_2 extends SheetDialog {

    public e_2(Context context) {
        super(context);
    }

    public e_2(Context context, int theme) {
        super(context, theme);
    }
}
