package base;

/**
 * Event handler held by BuyActivity: kind names the event it answers and target the activity.
 */
public final class MultiHandler {
    public final int kind;
    public final Object target;

    public MultiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
