package transport.backend;

import android.content.Context;

import time.Clock;

/**
 * What a backend factory gets to create one backend: the shared context and clocks, and the
 * backend's name.
 */
public final class AutoBackendCreationContext {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final String backendName;

    public AutoBackendCreationContext(Context context, Clock wallClock, Clock monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
