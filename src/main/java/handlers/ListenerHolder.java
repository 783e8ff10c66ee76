package handlers;

/**
 * Holds the listener a call was registered with.
 */
public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
