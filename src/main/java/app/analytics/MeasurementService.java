/*
 * Declares the calls that the binder stub dispatches for the measurement service. Every method
 * that returns a value declares RemoteException, and the void methods do not. All but logEventAt,
 * getEventBytes, getUserProperties and getConditionalUserProperties take an AppMetadata.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * Reached through call code 1.
     */
    void logEvent(ConditionalUserProperty2 event, AppMetadata appMetadata);

    /**
     * Reached through call code 11; the stub writes the returned id as a string.
     */
    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    void setUserProperty(UserProperty property, AppMetadata appMetadata);

    void setDefaultEventParameters(Bundle params, AppMetadata appMetadata);

    /**
     * Reached through call code 15; the stub reads includeInternal as a nonzero int.
     */
    List getUserProperties(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    void resetData(AppMetadata appMetadata);

    void startSession(AppMetadata appMetadata);

    List getConditionalUserProperties(String appId, String origin, String name) throws RemoteException;

    void endSession(AppMetadata appMetadata);

    /**
     * Reached through call code 9; the stub writes the result as a byte array.
     */
    byte[] getEventBytes(ConditionalUserProperty2 event, String appId) throws RemoteException;

    /**
     * Reached through call code 10, with params passed as a String.
     */
    void logEventAt(long eventTime, String origin, String name, String params);

    List getUserPropertiesByName(String origin, String name, boolean includeInternal, AppMetadata appMetadata) throws RemoteException;

    /**
     * Reached through call code 12.
     */
    void setConditionalUserProperty(ConditionalUserProperty property, AppMetadata appMetadata);

    List getConditionalUserPropertiesByOrigin(String origin, String name, AppMetadata appMetadata) throws RemoteException;

    /**
     * Reached through call code 18.
     */
    void refreshAppInfo(AppMetadata appMetadata);
}
