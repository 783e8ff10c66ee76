package app.goal;

/**
 * Host callback handed to MainFragment; the menu card asks the host to open its drawer.
 */
public interface AdapterListener {
    void openNavDrawer();
}
