package app.goal;

/**
 * Host callback handed to MainFragment; the menu card asks the host to open its drawer, and an
 * offline start with a stopped version asks it to show the forced update bar.
 */
public interface AdapterListener {
    void openNavDrawer();

    // only the home activity has the update bar
    default void showUpdateBar(String force, String text) {
    }
}
