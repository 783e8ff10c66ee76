package owner;

/** Owns a dispatcher that its queued callbacks are handed to. */
public class CallbackOwner {
    public Object dispatcher;

    public CallbackOwner(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
