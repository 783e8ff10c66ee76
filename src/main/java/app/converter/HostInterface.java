package app.converter;

import android.os.Handler;
import android.widget.Button;

/**
 * An alert dialog's button host: its three buttons, the handler that closes the dialog, and the
 * dialog it carries as the close message's payload.
 */
public class HostInterface {
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public Handler handler;
    public Object payload;
}
