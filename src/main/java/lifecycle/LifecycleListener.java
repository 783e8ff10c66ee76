package lifecycle;

/**
 * Told when the screen that owns an image load starts and stops.
 */
public interface LifecycleListener {

    void onStart();

    void onStop();
}
