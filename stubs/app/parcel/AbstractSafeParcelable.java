// Stands in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
// (play-services-basement) under the name app.parcel.AbstractSafeParcelable.
package app.parcel;

public abstract class AbstractSafeParcelable
        extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
