package pending;

/** Receives an action stored earlier, with a flag saying it was delivered late. */
public interface ActionListener {
    void onAction(Object arg1, Object arg2, boolean delayed);
}
