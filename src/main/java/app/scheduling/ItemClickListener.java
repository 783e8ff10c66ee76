/*
 * Stores one event through the scheduler and then reports the outcome to the callback, as a
 * Runnable meant for the scheduler's executor.
 */
package app.scheduling;

import app.transform.DelayedUpdate;
import app.transport.EventPayload;
import app.transport.ItemCallback;

/** One scheduled send, run on the scheduler's executor: stores the event, then tells the callback. */
public final class ItemClickListener implements Runnable {
    public final CategoryClickListener scheduler;
    public final ItemCallback destination;
    public final DelayedUpdate callback;
    public final EventPayload event;

    public ItemClickListener(CategoryClickListener scheduler, ItemCallback destination, DelayedUpdate callback, EventPayload event) {
        this.scheduler = scheduler;
        this.destination = destination;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        // Every failure from store, such as the IllegalArgumentException for an unregistered
        // backend, reaches the callback as its argument and does not escape run. A null argument
        // means the event was stored.
        try {
            scheduler.store(destination, event);
            callback.onSchedule(null);
        } catch (Exception e) {
            callback.onSchedule(e);
        }
    }
}
