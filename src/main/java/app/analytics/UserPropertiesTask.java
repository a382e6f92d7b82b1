/*
 * Fetches user properties for an app id and origin from a connected service and hands them back in
 * one of two ways, chosen by the constructor. Mode 0 turns the property list into a Bundle and
 * passes it to the container's event sender with the result object, even when not connected or
 * after a remote exception. Mode 1 stores the raw list, or an empty list on failure, in an
 * AtomicReference while holding its lock, then notifies a thread waiting on that reference. Both
 * modes disconnect the owner after a successful fetch.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    /**
     * 0 selects bundle delivery through the event sender and 1 selects the AtomicReference
     * hand-off; each constructor fixes it.
     */
    public final int mode;

    public final MeasurementService2 owner;

    public final String appId;
    public final String origin;
    public final AppMetadata       filter;
    public final boolean           includeInternal;
    /**
     * Holds the receiver passed to the first constructor in mode 0 and the AtomicReference in mode
     * 1; run casts it according to mode.
     */
    public final Object result;


    public UserPropertiesTask(MeasurementService2 owner, String appId, String origin, AppMetadata filter, boolean includeInternal, com.google.android.gms.internal.measurement.v0 result) {
        this.mode =0;
        this.owner = owner;
        this.appId = appId;
        this.origin = origin;
        this.filter = filter;
        this.includeInternal = includeInternal;
        this.result = result;
    }

    public UserPropertiesTask(MeasurementService2 owner, AtomicReference atomicReference, String appId, String origin, AppMetadata filter, boolean includeInternal) {
        this.mode =1;
        this.owner = owner;
        this.result = atomicReference;
        this.appId = appId;
        this.origin = origin;
        this.filter = filter;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {


        switch (mode){
            case 0:{
                AppContainer container = (AppContainer) owner.container;
                Bundle bundle = new Bundle();
                try {
                    if (owner.service == null) {
                        AppLogger logger = container.logger;
                        AppContainer.requireInitialized(logger);
                        logger.log.error("Failed to get user properties; not connected to service", this.appId, this.origin);
                    }else {
                        // filter and includeInternal are passed to the service unchanged.
                        List<UserProperty> userProperties = owner.service.getUserPropertiesByName(this.appId, this.origin, this.includeInternal, this.filter);
                        // Only handed over once fully filled; on failure the empty bundle is delivered.
                        Bundle properties = new Bundle();
                        if (userProperties != null) {
                            // Each property is stored under its name using the first non-null of
                            // string, long and double. A property with all three null is left out,
                            // and a later property with the same name overwrites an earlier one.
                            for (UserProperty userProperty : userProperties) {
                                String str = userProperty.stringValue;
                                if (str != null) {
                                    properties.putString(userProperty.name, str);
                                } else {
                                    Long l = userProperty.longValue;
                                    if (l != null) {
                                        properties.putLong(userProperty.name, l.longValue());
                                    } else {
                                        Double d = userProperty.doubleValue;
                                        if (d != null) {
                                            properties.putDouble(userProperty.name, d.doubleValue());
                                        }
                                    }
                                }
                            }
                        }
                        bundle = properties;
                        owner.disconnect();
                    }
                } catch (RemoteException remoteException) {
                    AppLogger logger = container.logger;
                    AppContainer.requireInitialized(logger);
                    logger.log.error("Failed to get user properties; remote exception", this.appId, remoteException);
                } finally {
                    // Runs whether or not the fetch worked, so the caller receives a bundle that
                    // stays empty unless the list was converted.
                    AppContainer.requireNotNull(container.eventSender);
                    container.eventSender.deliver((com.google.android.gms.internal.measurement.v0) result, bundle);
                }
                break;
            }
            case 1:{

                AtomicReference atomicReference1 = (AtomicReference) this.result;
                // Holding the reference's monitor serialises the write and makes the notify in
                // finally legal, since notify requires the caller to own that monitor.
                synchronized (atomicReference1) {
                    try {
                        if (owner.service== null) {
                            AppLogger logger = ((AppContainer) owner.container).logger;
                            AppContainer.requireInitialized(logger);
                            logger.log.warn("(legacy) Failed to get user properties; not connected to service", null, this.appId, this.origin);
                            // An empty list rather than null marks the failure, so a waiting
                            // reader finds a list after this branch.
                            atomicReference1.set(Collections.emptyList());
                        } else if (TextUtils.isEmpty(null)) {
                            atomicReference1.set(owner.service.getUserPropertiesByName(this.appId, this.origin, this.includeInternal, this.filter));

                            owner.disconnect();
                        }else {
                            atomicReference1.set(owner.service.getUserProperties(null, this.appId, this.origin, this.includeInternal));
                            owner.disconnect();
                        }

                    } catch (RemoteException remoteException) {
                        AppLogger logger2 = ((AppContainer) owner.container).logger;
                        AppContainer.requireInitialized(logger2);
                        logger2.log.warn("(legacy) Failed to get user properties; remote exception", null, this.appId, remoteException);
                        atomicReference1.set(Collections.emptyList());
                    } finally {
                        // result is the same object as atomicReference1, so this wakes one thread
                        // waiting on it after the branches above have stored their value.
                        this.result.notify();
                    }
                }

                break;
            }
        }

    }
}
