package app.rpc;

/**
 * Told when a call completes.
 */
public interface CategoryClickListener {
    void onComplete();
}
