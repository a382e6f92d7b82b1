/*
 * Marker interface that adds no methods to Android's IInterface.
 */
package app.ui;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {}
