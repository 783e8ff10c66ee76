package runtime;

import android.content.Context;

/**
 * A named transport backend of one version, bound to an application context.
 */
public final class TransportBackend {
    public final int version;
    public final Context context;
    public final String name;

    public TransportBackend(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
