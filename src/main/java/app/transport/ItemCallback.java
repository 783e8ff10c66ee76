package app.transport;

import app.converter.ListItemListener;
import app.event.Priority;

/** Where an event goes: the backend's name, extras for it, and the priority it is sent with. */
public final class ItemCallback {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public ItemCallback(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ListItemListener builder() {
        return new ListItemListener();
    }
}
