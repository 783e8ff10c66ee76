package sheet;

import android.content.Context;

import app.sheet.BottomSheetDialog;

import app.converter.AppDialog;

/**
 * The app's bottom sheet dialog at its base: hands on to Material's BottomSheetDialog (through
 * app.sheet.BottomSheetDialog). r6.e_2 and
 * sheet.BottomSheetDialog are this dialog under the other names the code uses.
 */
public class SheetDialog extends BottomSheetDialog implements AppDialog {

    public SheetDialog(Context context) {
        super(context);
    }

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
