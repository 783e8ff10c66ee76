package androidx.lifecycle;

/** Lifecycle events under their renamed form, each handing on to the real Lifecycle.Event. */
public enum l_2 {
    ON_CREATE(Lifecycle.Event.ON_CREATE),
    ON_START(Lifecycle.Event.ON_START),
    ON_RESUME(Lifecycle.Event.ON_RESUME),
    ON_PAUSE(Lifecycle.Event.ON_PAUSE),
    ON_STOP(Lifecycle.Event.ON_STOP),
    ON_DESTROY(Lifecycle.Event.ON_DESTROY);

    public final Lifecycle.Event event;

    l_2(Lifecycle.Event event) {
        this.event = event;
    }
}
