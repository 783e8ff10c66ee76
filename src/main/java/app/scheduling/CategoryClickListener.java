package app.scheduling;

import app.transport.EventPayload;
import app.transport.ItemCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The transport's scheduler: events are stored on its executor, and only for the backends it
 * knows; pending holds what waits to be sent, each as {destination, event}.
 */
public final class CategoryClickListener {
    public final Executor executor;
    public final List<String> backendNames;
    public final List<Object[]> pending = new ArrayList<>();

    public CategoryClickListener(Executor executor, List<String> backendNames) {
        this.executor = executor;
        this.backendNames = backendNames;
    }

    /** Stores the event for its destination; an unknown backend is refused. */
    public void store(ItemCallback destination, EventPayload event) {
        if (!backendNames.contains(destination.backendName)) {
            throw new IllegalArgumentException("Transport backend '" + destination.backendName + "' is not registered");
        }
        synchronized (pending) {
            pending.add(new Object[]{destination, event});
        }
    }
}
