package app.event;

/** The encoding an event's payload bytes were made under (for example "json" or "proto"). */
public final class DelayedUpdate {
    public final String name;

    public DelayedUpdate(String name) {
        this.name = name;
    }
}
