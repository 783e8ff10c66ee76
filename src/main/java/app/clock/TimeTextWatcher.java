package app.clock;

import android.os.SystemClock;

/** A clock for stamping events: kind 0 reads the wall clock, kind 1 the time since boot. */
public final class TimeTextWatcher {
    public final int kind;

    public TimeTextWatcher(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 0 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
