/*
 * Bridges one API call to a TaskSource, so the caller's task ends with the method's value or an
 * error. doExecute runs the ApiMethod against the client. A remote failure other than a dead
 * binder becomes a Status, which onFailure turns into an ApiException; a runtime fault is offered
 * to the source directly. updateListenerState records the source in the registry's task map and
 * hooks a callback onto its task, which lets ListenerRegistry.failAll reach it later.
 */
package internal.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import callbacks.TaskCallback;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import features.ApiFeature;

import java.util.Map;

import tasks.CompletionListener;
import tasks.DirectExecutor;
import tasks.ExecutorHolder;
import tasks.PendingTask;
import tasks.TaskSource;

public final class ApiCallHandler extends ApiCallBase {

    public final TaskSource completionSource;
    public final ApiMethod method;
    public final FeatureCheck featureCheck;

    public ApiCallHandler(
            int type,
            ApiMethod method,
            TaskSource completionSource,
            FeatureCheck featureCheck) {
        super(type);
        this.completionSource = completionSource;
        this.method = method;
        this.featureCheck = featureCheck;
        // The message names type 2 as the best-effort write kind, and such calls are refused an
        // auto-resolving method. The check runs at construction, so no call of that kind ever
        // carries autoResolve.
        if (type == 2 && method.autoResolve)
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }

    @Override
    public final void onFailure(Status status) {
        ((MainViewModel) this.featureCheck).getClass();

        // A non-null Y on the status selects the resolvable subclass; otherwise a plain
        // ApiException is built.
        ApiException exception = status.Y != null
                ? new ResolvableApiException(status)
                : new ApiException(status);
        completionSource.offerError(exception);
    }

    @Override
    public final void onException(Exception exception) {
        completionSource.offerError(exception);
    }

    @Override
    public final void doExecute(ClientCall client) throws DeadObjectException {
        TaskSource completionSource = this.completionSource;
        try {
            method.execute(client.client, completionSource);
        } catch (DeadObjectException exception) {
            // A dead binder is rethrown rather than offered to the task, so the caller of
            // doExecute sees the lost connection itself.
            throw exception;
        } catch (RemoteException exception) {
            // Other remote failures are turned into a Status by fromRemoteException and then take
            // the same path as a reported failure.
            onFailure(ResultDispatcher.fromRemoteException(exception));
        } catch (RuntimeException exception) {
            completionSource.offerError(exception);
        }
    }

    @Override
    public final void updateListenerState(ListenerRegistry taskApiCall, boolean enable) {
        Map taskFlags = taskApiCall.taskFlags;
        // The flag records whether this source was registered with enable set; failAll reads it to
        // decide which tasks to fail.
        taskFlags.put(completionSource, Boolean.valueOf(enable));
        PendingTask task = completionSource.task;
        TaskCallback callback = new TaskCallback(11, taskApiCall, completionSource, false);
        DirectExecutor executor = ExecutorHolder.direct;
        CompletionListener listener = new CompletionListener(executor, callback);
        // The callback goes in with a direct executor, and notifyListeners runs right after, so an
        // already finished task can trigger it at once on this thread.
        task.listeners.enqueue(listener);
        task.notifyListeners();
    }

    @Override
    public final boolean isAutoResolve(ClientCall client) {
        return method.autoResolve;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientCall client) {
        return method.features;
    }
}
