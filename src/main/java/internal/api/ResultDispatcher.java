/*
 * Base for dispatched API calls: holds an integer status code and declares the failure, exception,
 * execution and listener-state hooks.
 */
package internal.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultDispatcher {
    public final int statusCode;

    public ResultDispatcher(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Builds a Status with code 19 whose message is the class's simple name, a colon and the
     * localized message. For example, a RemoteException with no message gives "RemoteException:
     * null".
     */
    public static Status fromRemoteException(RemoteException exception) {
        String msg = exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage();
        return new Status(19, msg);
    }

    public abstract void onFailure(Status status);

    public abstract void onException(Exception exception);

    public abstract void doExecute(ClientCall client) throws DeadObjectException;

    public abstract void updateListenerState(
            ListenerRegistry listenerRegistry,
            boolean enabled);
}
