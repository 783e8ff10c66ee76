package app.transform;

import java.nio.charset.StandardCharsets;

/**
 * Two roles picked by kind. Kind 0 is the transformer of the transport log: apply() turns an
 * event's payload into the bytes that are sent. Kind 1 is the callback of a scheduled send that
 * nobody waits for: onSchedule() only logs a failure.
 */
public final class DelayedUpdate {
    public final int kind;

    public DelayedUpdate(int kind) {
        this.kind = kind;
    }

    /** Bytes pass through, anything else is sent as its UTF-8 text. */
    public Object apply(Object payload) {
        if (payload instanceof byte[]) {
            return payload;
        }
        return String.valueOf(payload).getBytes(StandardCharsets.UTF_8);
    }

    /** Called once the scheduler has stored the event, with the failure if it could not. */
    public void onSchedule(Exception error) {
        if (error != null) {
            android.util.Log.w("TransportRuntime", "Error scheduling event " + error.getMessage());
        }
    }
}
