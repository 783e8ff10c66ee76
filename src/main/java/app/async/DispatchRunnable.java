/*
 * Carries a result code and payload to a listener when run, so delivery can be handed to an
 * executor.
 */
package app.async;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {

    public final int intArg;
    public final Object payload;
    public final int kind;
    public final Object target;

    public DispatchRunnable(final Object target, final int intArg, final Serializable payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.intArg = intArg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 expects a FontResourceLoader and calls its listener; any other kind expects
            // the target itself to be a LoadListener, and a mismatch throws ClassCastException.
            case 0: ((FontResourceLoader) target).listener.onResult(intArg, payload); break;
            default: ((LoadListener) target).onResult(intArg, payload); break;
        }
    }

}
