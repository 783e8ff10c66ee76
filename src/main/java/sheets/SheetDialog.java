package sheets;

import android.content.Context;

/**
 * The app's bottom sheet dialog under this package's name: the same dialog as sheet.SheetDialog.
 */
public class SheetDialog extends sheet.SheetDialog {

    public SheetDialog(Context context) {
        super(context);
    }

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
