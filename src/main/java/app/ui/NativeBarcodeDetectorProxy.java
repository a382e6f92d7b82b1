/*
 * Client-side binder proxy. Its detect call sends an ObjectWrapper and a DetectionRequest as
 * transaction 1 and decodes the reply into an array of Barcode objects.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.dynamic.ObjectWrapper;
import app.ipc.RemoteProxy;

public final class NativeBarcodeDetectorProxy extends RemoteProxy {
    public NativeBarcodeDetectorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public Barcode[] detect(ObjectWrapper wrapper, DetectionRequest detectionRequest) throws RemoteException {
        Parcel data = newRequest();
        int i = Constants.MARKER;

        data.writeStrongBinder(wrapper);
        data.writeInt(1); // marks the following parcelable as present
        detectionRequest.writeToParcel(data, 0);
        Parcel reply = transact(data, 1);
        // The array is read before reply.recycle(), since a recycled parcel must not be read
        // again.
        Barcode[] barcodes = reply.createTypedArray(Barcode.CREATOR);
        reply.recycle();
        return barcodes;
    }
}
