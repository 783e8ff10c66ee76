package dialogs;

import android.content.Context;

/**
 * The app's bottom sheet dialog under this package's name: the same dialog as sheet.SheetDialog,
 * through r6.e_2, which the drawer's delete-account listener (DialogActionListener) takes.
 */
public class SheetDialog extends r6.e_2 {
    public SheetDialog(Context context) {
        super(context);
    }
}
