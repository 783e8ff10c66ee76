/*
 * Opens the given spinner's dropdown by calling performClick when the attached view is tapped.
 */
package app.regime;

import android.view.View;
import android.widget.Spinner;

// Opens the given spinner when the clicked view is tapped.
public final class SpinnerOpenClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch; case 0 and the default both call performClick.
     */
    public final int mode;
    public final Spinner spinner;

    public SpinnerOpenClickListener(Spinner spinner, int mode) {
        this.mode = mode;
        this.spinner = spinner;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                spinner.performClick();
                break;
            default:
                spinner.performClick();
                break;
        }
    }
}
