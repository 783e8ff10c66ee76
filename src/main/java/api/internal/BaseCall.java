package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import features.Feature;

import load.TaskResults;

/**
 * A call queued for a client: what features it needs, how it runs and how it reports a failure.
 * type tells the kind of call.
 */
public abstract class BaseCall {
    public final int type;

    public BaseCall(int type) {
        this.type = type;
    }

    /** A remote failure as a status: code 19 (remote exception) with the exception's text. */
    public static Status toStatus(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract boolean autoResolvesMissingFeatures(Renderer apiManager);

    public abstract Feature[] getRequiredFeatures(Renderer apiManager);

    public abstract void reportFailure(Status status);

    public abstract void reportException(RuntimeException runtimeException);

    public abstract void run(Renderer client) throws DeadObjectException;

    public abstract void trackTask(TaskResults results, boolean z);
}
