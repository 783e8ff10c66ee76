/*
 * Closes a BottomSheetDialog on click. The mode fixed at construction never changes the outcome,
 * since SHARE_POST and every other value both just call dismiss.
 */
package app.goal;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dismisses the given dialog when clicked, whatever the mode.
 */
public final class DialogDismissListener implements View.OnClickListener {

    static final int SHARE_POST = 0;
    /**
     * The dialog this listener closes, held for the listener's whole lifetime.
     */
    public final BottomSheetDialog dialog;
    public final int mode;

    public DialogDismissListener(BottomSheetDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case SHARE_POST:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
