/*
 * A BaseCall with code 4 that removes the listener stored under the null key in the Renderer's
 * listenerMap. It then completes its TaskCompletionSource with Boolean.FALSE. Before running, the
 * feature queries pass the current entry under that key to FormHelper.checkNoListener. Failures
 * from the removal are delivered to the same completion source. trackTask does nothing, so the
 * source is never recorded in TaskResults.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import apis.ApiException;

import com.google.android.gms.common.api.Status;

import features.Feature;

import load.TaskResults;

import tasks.TaskCompletionSource;

public final class UnregisterTask extends BaseCall {
    public final TaskCompletionSource callback;

    public UnregisterTask(TaskCompletionSource taskCompletionSource) {
        super(4);
        callback = taskCompletionSource;
    }

    @Override
    public final boolean autoResolvesMissingFeatures(Renderer apiManager) {
        // The current null-key entry goes through checkNoListener before false is returned.
        com.google.android.material.datepicker.FormHelper.checkNoListener(apiManager.listenerMap.get(null));
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(Renderer apiManager) {
        // This performs the same check as autoResolvesMissingFeatures, then returns null instead
        // of a feature array.
        com.google.android.material.datepicker.FormHelper.checkNoListener(apiManager.listenerMap.get(null));
        return null;
    }

    @Override
    public final void reportFailure(Status status) {
        ApiException exception = new ApiException(status);
        callback.setException(exception);
    }

    @Override
    public final void reportException(RuntimeException runtimeException) {
        callback.setException(runtimeException);
    }

    @Override
    public final void run(Renderer client) throws DeadObjectException {
        try {
            doUnregister(client);
        } catch (DeadObjectException e) {
            // A dead binder is first reported on the callback as a failed Status. It is then
            // rethrown so the caller also sees it.
            reportFailure(BaseCall.toStatus(e));
            throw e;
        } catch (RemoteException remoteException) {
            reportFailure(BaseCall.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            // A RuntimeException thrown by checkNoListener in doUnregister ends up here. The
            // callback then fails with it.
            callback.setException(runtimeException);
        }
    }

    @Override
    public final void trackTask(TaskResults results, boolean z) {
    }

    public final void doUnregister(Renderer apiManager) throws RemoteException {
        // The value removed from the map is checked before the result is set. If the check throws,
        // setResult is never reached.
        com.google.android.material.datepicker.FormHelper.checkNoListener(apiManager.listenerMap.remove(null));
        callback.setResult(Boolean.FALSE);
    }
}
