package tasks;

/** Work posted to run later (ActivityTaskRunnable kind 8). */
public interface DelayedAction {
    void perform();
}
