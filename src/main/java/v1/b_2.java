package v1;

import android.util.Log;

/** Logs animation problems that no listener took. */
public final class b_2 {
    private b_2() {
    }

    public static void c(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
