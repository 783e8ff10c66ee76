// Stands in for the debug logger of Myket's in-app billing helper (Myket billing is not served).
package listeners;

import android.util.Log;

public final class MainLongClickListener {
    public boolean debugLogging;
    public final String tag;

    public MainLongClickListener(String tag) {
        this.tag = tag;
    }

    public void logDebug(String message) {
        if (debugLogging) {
            Log.d(tag, message);
        }
    }
}
