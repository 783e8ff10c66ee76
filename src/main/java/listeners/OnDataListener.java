package listeners;

/**
 * A screen that takes a date picked in the app's date dialog.
 */
public interface OnDataListener {
}
