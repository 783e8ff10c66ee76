package s2;

import android.content.Context;

/**
 * The service InstanceProvider creates once per process, bound to the context it is given
 * (the application context where there is one).
 */
public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
