package app.transport;

/**
 * The transport's runtime parts: wallClock and uptimeClock (app.clock.TimeTextWatcher) stamp each
 * event, scheduler (app.scheduling.CategoryClickListener) stores it for sending.
 */
public final class TransportRegistry extends ExerciseScreenHolder {
    public final Object wallClock;
    public final Object uptimeClock;
    public final Object scheduler;

    public TransportRegistry(Object wallClock, Object uptimeClock, Object scheduler) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
