package app.progress;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * The circular progress bar's directions under the app's name.
 */
public final class DelayedUpdate {
    public static final CircularProgressBar.ProgressDirection TO_LEFT = CircularProgressBar.ProgressDirection.TO_LEFT;
    public static final CircularProgressBar.ProgressDirection TO_RIGHT = CircularProgressBar.ProgressDirection.TO_RIGHT;

    private DelayedUpdate() {
    }
}
