package app.event;

/** One event for the transport log: payload is the value the transformer turns into bytes. */
public final class ItemClickListener {
    public final Object payload;

    public ItemClickListener(Object payload) {
        this.payload = payload;
    }
}
