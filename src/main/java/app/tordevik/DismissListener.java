/*
 * Dismisses the given bottom sheet when the bound view is clicked. The stored mode only picks a
 * switch branch, and both branches call dismiss(), so every mode value behaves the same.
 */
package app.tordevik;

import android.view.View;

import sheet.BottomSheetDialog;

public final class DismissListener implements View.OnClickListener {

    // a foundational class for do a dialog dismiss operation

    public final int mode;
    public final BottomSheetDialog dialog;

    public DismissListener(final BottomSheetDialog dialog,final int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        switch (this.mode)
        {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
