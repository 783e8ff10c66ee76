package messaging;

import android.content.Intent;

/** An intent being handled by a service, and the completer told when the work is done. */
public class IntentProcessor {
    public final Intent intent;
    public final Completer completer;

    public IntentProcessor(Intent intent, Completer completer) {
        this.intent = intent;
        this.completer = completer;
    }

    /** Told once the intent's work has ended. */
    public interface Completer {
        void c(Object result);
    }
}
