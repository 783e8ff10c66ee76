package app.dalnevex.listeners;

/**
 * A pregnancy weight screen that rebuilds its list of entries.
 */
public interface ViewCallback extends ItemCallback {
    void setupRecycler();
}
