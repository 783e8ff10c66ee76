package app.goals;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the report's chart choice dialog: mode 0 is its close icon, any other mode its confirm
 * button (the choice is already saved when an option is tapped).
 */
public final class SelectionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public SelectionListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
