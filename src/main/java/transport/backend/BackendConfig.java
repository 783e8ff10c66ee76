package transport.backend;

import android.content.Context;

import time.Clock;

/**
 * Shared settings every backend of a BackendRegistry is created from.
 */
public final class BackendConfig {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public BackendConfig(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
