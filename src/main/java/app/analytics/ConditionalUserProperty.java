/*
 * Holds one conditional user property: the owning app and origin, the UserProperty value, creation
 * time, an active flag, an event name, a trigger time, a time-to-live and three optional
 * ConditionalUserProperty2 events. It writes its fields to a Parcel in a fixed tagged layout, and
 * CREATOR rebuilds instances when the binder stub unmarshals calls 12 and 13. The stub uses the
 * copy constructor to hand the worker thread a separate object.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelableWriter;
import com.google.android.gms.common.internal.l0_2;
import safeparcel.AbstractSafeParcelable;

/**
 * Parcelable conditional user property.
 */
public final class ConditionalUserProperty extends AbstractSafeParcelable {
  /**
   * The binder stub passes this creator when it reads a ConditionalUserProperty argument from an
   * incoming parcel.
   */
  public static final Parcelable.Creator<ConditionalUserProperty> CREATOR =
      new LogoutCoroutine();

  public String appId;
  public long creationTimestamp;
  public String eventName;
  public UserProperty userProperty;
  public boolean active;
  public final ConditionalUserProperty2 triggerEvent;
  public long triggerTime;
  public String origin;
  public ConditionalUserProperty2 timeToLiveEvent;
  public final long timeToLive;
  public final ConditionalUserProperty2 expiredEvent;

  /**
   * Constructs a copy of the given object with all of its fields.
   *
   * @param conditionalUserProperty the object to copy.
   */
  public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
    // This is a shallow copy: the new object shares the same UserProperty and event objects as the
    // source, so changing one of those objects is seen through both copies.
    l0_2.i(conditionalUserProperty);
    appId = conditionalUserProperty.appId;
    origin = conditionalUserProperty.origin;
    userProperty = conditionalUserProperty.userProperty;
    creationTimestamp = conditionalUserProperty.creationTimestamp;
    active = conditionalUserProperty.active;
    eventName = conditionalUserProperty.eventName;
    timeToLive = conditionalUserProperty.timeToLive;
    expiredEvent = conditionalUserProperty.expiredEvent;
    triggerEvent = conditionalUserProperty.triggerEvent;
    triggerTime = conditionalUserProperty.triggerTime;
    timeToLiveEvent = conditionalUserProperty.timeToLiveEvent;
  }

  /**
   * The parameter order differs from the field declaration order, so callers must match this
   * signature rather than the field list.
   */
  public ConditionalUserProperty(
      String appId,
      String origin,
      UserProperty userProperty,
      long creationTimestamp,
      boolean active,
      String eventName,
      ConditionalUserProperty2 triggerEvent,
      long triggerTime,
      ConditionalUserProperty2 timeToLiveEvent,
      long timeToLive,
      ConditionalUserProperty2 expiredEvent) {
    this.appId = appId;
    this.origin = origin;
    this.userProperty = userProperty;
    this.creationTimestamp = creationTimestamp;
    this.active = active;
    this.eventName = eventName;
    this.triggerEvent = triggerEvent;
    this.triggerTime = triggerTime;
    this.timeToLiveEvent = timeToLiveEvent;
    this.timeToLive = timeToLive;
    this.expiredEvent = expiredEvent;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Every field is written under its own id, 2 through 12, between beginObjectHeader and
    // finishObjectHeader, which closes the object around the start position returned here.
    int start = ParcelableWriter.beginObjectHeader(out, 20293);
    ParcelableWriter.writeString(out, 2, appId, false);
    ParcelableWriter.writeString(out, 3, origin, false);
    ParcelableWriter.writeParcelable(out, 4, userProperty, flags);
    // The single local a is reused for every primitive field, including the boolean, which is why
    // it is declared as long.
    long a = creationTimestamp;
    // Primitive fields are written as a header carrying the id and byte length, followed by the
    // raw value; a long takes 8 bytes.
    ParcelableWriter.writeHeader(out, 5, 8);
    out.writeLong(a);
    // The boolean is encoded as the int 1 or 0 under a 4-byte header.
    a = active ? 1 : 0;
    ParcelableWriter.writeHeader(out, 6, 4);
    out.writeInt((int) a);
    ParcelableWriter.writeString(out, 7, eventName, false);
    ParcelableWriter.writeParcelable(out, 8, triggerEvent, flags);
    a = triggerTime;
    ParcelableWriter.writeHeader(out, 9, 8);
    out.writeLong(a);
    ParcelableWriter.writeParcelable(out, 10, timeToLiveEvent, flags);
    a = timeToLive;
    ParcelableWriter.writeHeader(out, 11, 8);
    out.writeLong(a);
    ParcelableWriter.writeParcelable(out, 12, expiredEvent, flags);
    ParcelableWriter.finishObjectHeader(out, start);
  }
}
