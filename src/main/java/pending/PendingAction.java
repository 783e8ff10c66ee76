package pending;

/** An action waiting to be delivered to its listener with its two stored arguments. */
public class PendingAction {
    public ActionListener listener;
    public Object arg1;
    public Object arg2;

    public PendingAction(ActionListener listener, Object arg1, Object arg2) {
        this.listener = listener;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
