/*
 * Unmarshals incoming binder calls by numeric code, invokes the matching operation on this object
 * cast to MeasurementServiceImpl, and writes the reply parcel. Each case reads its arguments in a
 * fixed order, calls h0_2.b on the input, runs the operation, then writes writeNoException
 * followed by any result. Codes 5, 7 and 13 are handled inline: they verify the caller, then
 * either schedule work on the worker thread or wait for a scheduled result. The subclass must be
 * MeasurementServiceImpl, or every handled call fails with a ClassCastException.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;

import app.tasks.TaskRunnable;
import com.google.android.gms.common.internal.l0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import dispatch.ConditionalTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Binder stub that unmarshals measurement service calls and dispatches them to
 * {@link MeasurementServiceImpl}.
 */
public abstract class MeasurementServiceStub extends g0_2 implements MeasurementService {
  /**
   * The fixed interface name is handed to the superclass constructor.
   */
  public MeasurementServiceStub() {
    super("com.google.android.gms.measurement.internal.IMeasurementService");
  }

  @Override
  public final boolean d(final int usageId, final Parcel in, final Parcel out) {
    ConditionalUserProperty2 event;
    UserProperty property;
    AppMetadata appMetadata;
    ConditionalUserProperty conditionalProperty;
    List<UserProperty> userProperties;
    List<ConditionalUserProperty> conditionalProperties;
    MeasurementServiceImpl impl;
    ClassLoader classLoader;
    boolean includeInternal;
    String appId;
    String origin;
    String name;
    switch (usageId) {
      case 1:
        event = (ConditionalUserProperty2) h0_2.a(in, ConditionalUserProperty2.CREATOR);
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        ((MeasurementServiceImpl) this).logEvent(event, appMetadata);

        // writeNoException is written before any result, so the reply layout is a status followed
        // by the value.
        out.writeNoException();
        return true;
      case 2:
        property = (UserProperty) h0_2.a(in, UserProperty.CREATOR);
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        ((MeasurementServiceImpl) this).setUserProperty(property, appMetadata);

        out.writeNoException();
        return true;
      case 4:
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        ((MeasurementServiceImpl) this).startSession(appMetadata);

        out.writeNoException();
        return true;
      case 5:
        event = (ConditionalUserProperty2) h0_2.a(in, ConditionalUserProperty2.CREATOR);
        appId = in.readString();
        // The second string is read only to move past it and is not used.
        in.readString();
        h0_2.b(in);

        impl = (MeasurementServiceImpl) this;
        l0_2.i(event);
        l0_2.e(appId);
        // The caller is verified on the binder thread before any work is queued; the task then
        // runs on the worker thread, and the reply returns without waiting for it.
        impl.verifyCaller(appId, true);
        impl.runOnWorker(new TaskRunnable(impl, event, appId, 6));

        out.writeNoException();
        return true;
      case 6:
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        ((MeasurementServiceImpl) this).resetData(appMetadata);

        out.writeNoException();
        return true;
      case 7:
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        includeInternal = in.readInt() != 0;
        h0_2.b(in);

        impl = (MeasurementServiceImpl) this;
        impl.checkAppMetadata(appMetadata);
        appId = appMetadata.appId;
        l0_2.i(appId);
        MeasurementManager manager = impl.manager;
        // The binder thread blocks on get until the scheduler runs ServiceCallable for this appId.
        FutureTask task = manager.scheduler().submit(new ServiceCallable(0, impl, appId));
        try {
          List records = (List) task.get();
          userProperties = new ArrayList<>(records.size());
          // The result list is rebuilt as UserProperty objects, and reserved names are dropped
          // unless includeInternal is set.
          for (UserPropertyRecord record : (List<UserPropertyRecord>) records) {
            // Internal properties are only returned when explicitly requested.
            if (!includeInternal && EventSender.isReservedName(record.name)) {
              continue;
            }
            userProperties.add(new UserProperty(record));
          }
        } catch (InterruptedException | ExecutionException e) {
          manager.logger().error.logArgs(
              "Failed to get user properties. appId", AppLogger.safeAppId(appId), e);
          userProperties = null;
        }

        out.writeNoException();
        // The list is written after writeNoException, in the same order as the other
        // result-returning cases.
        out.writeTypedList(userProperties);
        return true;
      case 9:
        event = (ConditionalUserProperty2) h0_2.a(in, ConditionalUserProperty2.CREATOR);
        appId = in.readString();
        h0_2.b(in);

        // The event and appId are passed straight to getEventBytes; no checks are done in this
        // case before the call.
        byte[] eventBytes = ((MeasurementServiceImpl) this).getEventBytes(event, appId);

        out.writeNoException();
        out.writeByteArray(eventBytes);
        return true;
      // Arguments arrive as a long followed by three strings, and this case writes no result.
      case 10:
        long eventTime = in.readLong();
        origin = in.readString();
        name = in.readString();
        String params = in.readString();
        h0_2.b(in);

        ((MeasurementServiceImpl) this).logEventAt(eventTime, origin, name, params);

        out.writeNoException();
        return true;
      case 11:
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        String instanceId = ((MeasurementServiceImpl) this).getAppInstanceId(appMetadata);

        out.writeNoException();
        out.writeString(instanceId);
        return true;
      case 12:
        conditionalProperty = (ConditionalUserProperty) h0_2.a(in, ConditionalUserProperty.CREATOR);
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        ((MeasurementServiceImpl) this).setConditionalUserProperty(conditionalProperty, appMetadata);

        out.writeNoException();
        return true;
      case 13:
        conditionalProperty = (ConditionalUserProperty) h0_2.a(in, ConditionalUserProperty.CREATOR);
        h0_2.b(in);

        // The property, its userProperty and its appId are checked, and the caller is verified
        // against appId, before anything is queued.
        impl = (MeasurementServiceImpl) this;
        l0_2.i(conditionalProperty);
        l0_2.i(conditionalProperty.userProperty);
        l0_2.e(conditionalProperty.appId);
        impl.verifyCaller(conditionalProperty.appId, true);
        // The worker receives a copy rather than the unmarshalled object; the copy is shallow, so
        // nested objects are still shared.
        ConditionalUserProperty copy = new ConditionalUserProperty(conditionalProperty);
        impl.runOnWorker(new ConditionalTask(12, impl, copy, false));

        out.writeNoException();
        return true;
      case 14:
        origin = in.readString();
        name = in.readString();
        classLoader = h0_2.a;
        // For calls 14 and 15 the flag is read as an int, and any nonzero value means true.
        includeInternal = in.readInt() != 0;
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        userProperties = ((MeasurementServiceImpl) this).getUserPropertiesByName(origin, name, includeInternal, appMetadata);

        out.writeNoException();
        out.writeTypedList(userProperties);
        return true;
      case 15:
        appId = in.readString();
        origin = in.readString();
        name = in.readString();
        classLoader = h0_2.a;
        includeInternal = in.readInt() != 0;
        h0_2.b(in);

        userProperties = ((MeasurementServiceImpl) this).getUserProperties(appId, origin, name, includeInternal);

        out.writeNoException();
        out.writeTypedList(userProperties);
        return true;
      case 16:
        origin = in.readString();
        name = in.readString();
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        // This case writes ConditionalUserProperty objects, unlike calls 7, 14 and 15, which write
        // UserProperty lists.
        conditionalProperties = ((MeasurementServiceImpl) this).getConditionalUserPropertiesByOrigin(origin, name, appMetadata);

        out.writeNoException();
        out.writeTypedList(conditionalProperties);
        return true;
      case 17:
        appId = in.readString();
        origin = in.readString();
        name = in.readString();
        h0_2.b(in);

        conditionalProperties = ((MeasurementServiceImpl) this).getConditionalUserProperties(appId, origin, name);

        out.writeNoException();
        out.writeTypedList(conditionalProperties);
        return true;
      case 18:
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        ((MeasurementServiceImpl) this).refreshAppInfo(appMetadata);

        out.writeNoException();
        return true;
      case 19:
        // The defaults Bundle is read first and the AppMetadata after it, so this read order must
        // match the sender's write order.
        Bundle defaultParams = (Bundle) h0_2.a(in, Bundle.CREATOR);
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        ((MeasurementServiceImpl) this).setDefaultEventParameters(defaultParams, appMetadata);

        out.writeNoException();
        return true;
      case 20:
        appMetadata = (AppMetadata) h0_2.a(in, AppMetadata.CREATOR);
        h0_2.b(in);

        ((MeasurementServiceImpl) this).endSession(appMetadata);

        // Call 20 writes no result after the status.
        out.writeNoException();
        return true;
    }
    return false;
  }
}
