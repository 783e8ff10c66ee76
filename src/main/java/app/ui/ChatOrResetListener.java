package app.ui;

import android.view.View;
import android.widget.EditText;

import com.zenvatro.zenvatroApp.TestAct;

/**
 * The test screen's button. Mode 1 resets the screen: the typed text and the shown result are
 * cleared.
 */
public final class ChatOrResetListener implements View.OnClickListener {
    public final TestAct activity;
    public final EditText input;
    public final int mode;

    public ChatOrResetListener(TestAct activity, EditText input, int mode) {
        this.activity = activity;
        this.input = input;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 1:
                input.setText("");
                activity.resultView.setText("");
                return;
            default:
                return;
        }
    }
}
