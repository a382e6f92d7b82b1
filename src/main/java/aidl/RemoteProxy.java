/*
 * Client-side binder wrapper: it exposes the wrapped IBinder through asBinder and sends a filled
 * Parcel as a blocking transaction, with flags 0, returning the reply.
 */
package aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements ServiceInterface, IInterface {

    public final IBinder remote;

    public RemoteProxy(IBinder binder) {
        remote = binder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel transactRemote(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote. On that or a transport
            // failure the reply is recycled before rethrowing, so a reply reaches the caller only
            // on success and the caller must recycle it. The request parcel is recycled in every
            // case.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
