package androidx.activity.result;

/**
 * Renamed form of an activity result launcher: holds the real ActivityResultLauncher that the
 * registry returned.
 */
public class c_2 {
    public final ActivityResultLauncher launcher;

    public c_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}
