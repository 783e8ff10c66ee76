/*
 * Closes a dialog when the attached view is clicked. Both mode branches do the same dismiss, and
 * the stored SheetDialog must be an AppDialog or the cast throws ClassCastException.
 */
package app.goals;

import android.view.View;

import app.converter.AppDialog;
import sheets.SheetDialog;

public final class DialogDismissListener2 implements View.OnClickListener {

    public final SheetDialog dialog;
    public final int mode;

    public DialogDismissListener2(SheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ((AppDialog) dialog).dismiss();
                break;
            default:
                ((AppDialog) dialog).dismiss();
                break;
        }
    }
}
