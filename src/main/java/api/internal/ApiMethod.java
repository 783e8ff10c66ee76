package api.internal;

import android.os.RemoteException;

import tasks.TaskCompletionSource;

/**
 * A method to run against a connected client, completing the given task source; features are the
 * client features it needs, and autoResolve tells whether missing ones are resolved first.
 */
public abstract class ApiMethod {
    public final Object features;
    public final boolean autoResolve;

    public ApiMethod(Object features, boolean autoResolve) {
        this.features = features;
        this.autoResolve = autoResolve;
    }

    public abstract void execute(Object client, TaskCompletionSource source) throws RemoteException;
}
