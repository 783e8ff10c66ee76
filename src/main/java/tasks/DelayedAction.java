package tasks;

/** Work posted to run later (d_2 kind 8). */
public interface DelayedAction {
    void perform();
}
