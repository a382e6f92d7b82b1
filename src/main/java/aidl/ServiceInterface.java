/*
 * Marker interface for the binder service contract; it declares no methods of its own.
 */
package aidl;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
