package app.event;

/** How urgently a logged event should go out; the app's event log sends everything as DEFAULT. */
public enum Priority {
    DEFAULT
}
