/*
 * Closes the dialog it holds on click. Both switch branches make the same dismiss call, so the
 * index value does not change behaviour.
 */
package app.goals;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int index;
    public final r6.e_2 dialog;

    public DialogDismissListener(r6.e_2 dialog1, int i) {


        index = i;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View v) {
        switch (index)
        {
            case 0-> {
                dialog.dismiss();

            }

            default -> {
                dialog.dismiss();

            }
        }

    }
}
