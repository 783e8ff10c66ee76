/*
 * Wraps an ApiMethod as a BaseCall with code 2 and runs it against the Renderer's client. Every
 * outcome is delivered to one TaskCompletionSource. A failed Status becomes an ApiException on the
 * callback. A dead binder is rethrown to the caller instead. trackTask records the completion
 * source in the shared TaskResults and queues a listener on its task. The constructor rejects
 * methods marked autoResolve.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import apis.ApiException;
import apis.ResolvableApiException;

import callbacks.TaskCallback;

import com.google.android.gms.common.api.Status;

import features.Feature;

import handlers.ListenerHolder;

import java.util.Map;

import load.TaskResults;

import tasks.CompletionListener;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import tasks.TaskImpl;

/**
 * A {@link BaseCall} that runs a provided {@link ApiMethod}.
 */
public final class ApiMethodCall extends BaseCall {
    public final TaskCompletionSource callback;
    public final ApiMethod apiMethod;
    public final ListenerHolder listener;

    public ApiMethodCall(ApiMethod apiMethod, TaskCompletionSource taskCompletionSource, ListenerHolder listener) {
        // Because of the autoResolve check below, every constructed instance has autoResolve
        // false. So autoResolvesMissingFeatures always returns false.
        super(2);
        callback = taskCompletionSource;
        this.apiMethod = apiMethod;
        this.listener = listener;
        if (apiMethod.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean autoResolvesMissingFeatures(Renderer apiManager) {
        return apiMethod.autoResolve;
    }

    @Override
    public final Feature[] getRequiredFeatures(Renderer apiManager) {
        return (Feature[]) apiMethod.features;
    }

    @Override
    public final void reportFailure(Status status) {
        // Calling getClass on listener throws NullPointerException when it is null. That happens
        // before any exception is set on the callback.
        listener.getClass();
        // A Status that carries a resolution becomes a ResolvableApiException, so the receiver can
        // act on it. Any other Status becomes a plain ApiException.
        ApiException exception = status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
        callback.setException(exception);
    }

    @Override
    public final void reportException(RuntimeException runtimeException) {
        callback.setException(runtimeException);
    }

    @Override
    public final void run(Renderer client) throws DeadObjectException {
        try {
            apiMethod.execute(client.client, callback);
        } catch (DeadObjectException e) {
            // DeadObjectException is a RemoteException, so it must be caught first. It is rethrown
            // without touching the callback, leaving the dead connection to the caller.
            throw e;
        } catch (RemoteException remoteException) {
            // BaseCall.toStatus turns any other remote failure into a Status. The exception on the
            // task then follows the same rules as reportFailure.
            reportFailure(BaseCall.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            callback.setException(runtimeException);
        }
    }

    @Override
    public final void trackTask(TaskResults results, boolean z) {
        Map map = results.completions;
        Boolean valueOf = Boolean.valueOf(z);
        TaskCompletionSource taskCompletionSource = this.callback;
        // The callback is keyed in results.completions with the flag z. Adding the same callback
        // again replaces its flag.
        map.put(taskCompletionSource, valueOf);
        TaskImpl taskImpl = taskCompletionSource.task;
        // The TaskCallback carries results, code 13 and the completion source.
        TaskCallback taskCallback = new TaskCallback(results, 13, taskCompletionSource);
        taskImpl.getClass();
        CompletionListener task = new CompletionListener(TaskExecutors.immediate, taskCallback);
        taskImpl.listenerQueue.add(task);
        // The listener is queued before flushIfComplete runs, so a flush triggered here already
        // includes it.
        taskImpl.flushIfComplete();
    }
}
