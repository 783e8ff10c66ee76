package app.message;

import android.content.Context;
import android.widget.Toast;

/** Shows a message to the user as soon as it is made. */
public final class Prefs {
    public Prefs(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
