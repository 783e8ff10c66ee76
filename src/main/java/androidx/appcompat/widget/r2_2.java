package androidx.appcompat.widget;

/**
 * Renamed form of a progress listener: onProgress reports the current step, onDelay the current
 * wait.
 */
public interface r2_2 {
    void onProgress(int current);

    void onDelay(int current);
}
