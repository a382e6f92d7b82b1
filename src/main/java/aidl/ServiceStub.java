/*
 * Abstract Binder base for the service side, with a zero transaction code constant.
 */
package aidl;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements ServiceInterface, IInterface {

    public static final int transactionCode = 0;
}
