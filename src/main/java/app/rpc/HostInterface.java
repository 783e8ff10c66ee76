package app.rpc;

/**
 * A call with a completion listener, guarded by lock.
 */
public class HostInterface {
    public final Object lock = new Object();
    public CategoryClickListener listener;
}
