package listeners;

/**
 * A screen that takes a time picked in the app's time dialog.
 */
public interface OnTimeListener {
}
