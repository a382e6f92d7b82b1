/*
 * Binder proxy that sends an ObjectWrapper and a FlagState as transaction 1. It turns the binder
 * in the reply into a NativeBarcodeDetectorProxy, or returns null when the reply carries no
 * binder.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import app.dynamic.ObjectWrapper;
import app.ipc.RemoteProxy;

public final class NativeBarcodeDetectorStub extends RemoteProxy implements RemoteInterface {
    public NativeBarcodeDetectorStub(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    public NativeBarcodeDetectorProxy detect(ObjectWrapper wrapper, FlagState flagState) throws RemoteException {
        Parcel data = newRequest();
        int i = Constants.MARKER;

        data.writeStrongBinder(wrapper);
        data.writeInt(1); // marks the following parcelable as present
        flagState.writeToParcel(data, 0);
        Parcel reply = transact(data, 1);

        IBinder binder = reply.readStrongBinder();
        NativeBarcodeDetectorProxy barcodeDetector = null;

        if (binder != null) {
            // queryLocalInterface can return an in-process implementation registered for this
            // descriptor. That object is reused only when it is already a
            // NativeBarcodeDetectorProxy; otherwise a new proxy wraps the binder with the same
            // descriptor and code 3.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (local instanceof NativeBarcodeDetectorProxy) {
                barcodeDetector = (NativeBarcodeDetectorProxy) local;
            } else {
                barcodeDetector = new NativeBarcodeDetectorProxy(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
            }
        }
        // Recycled only after readStrongBinder, because the binder must be taken out before the
        // reply parcel is released.
        reply.recycle();
        return barcodeDetector;
    }
}
