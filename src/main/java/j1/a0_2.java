package j1;

import java.util.ArrayList;

/**
 * An animation load task: a holds the success listeners, b the failure listeners and d the
 * result once known; ScreenUpdateRunnable kind 9 hands the result to the matching listeners.
 */
public class a0_2 {
    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();
    public volatile y_2 d;

    /** Tells every success listener the loaded value. */
    public static void a(a0_2 task, Object value) {
        synchronized (task) {
            for (Object listener : new ArrayList<>(task.a)) {
                ((w_2) listener).a(value);
            }
        }
    }
}
