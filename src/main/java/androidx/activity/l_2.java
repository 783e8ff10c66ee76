package androidx.activity;

/**
 * Holds the one task an activity has queued to run once it is drawn; ActivityTaskRunnable kind 1 runs it and
 * then clears it.
 */
public class l_2 {
    public Runnable f;
}
