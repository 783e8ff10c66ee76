package app.converter;

import android.view.View;

/**
 * A dialog the app's listeners look views up in and dismiss (r6.e_2 and its subclasses are one).
 */
public interface AppDialog {
    <T extends View> T findViewById(int id);

    void dismiss();
}
