// Stands in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
// (play-services-basement) under the name app.safeparcel.AbstractSafeParcelable.
package app.safeparcel;

public abstract class AbstractSafeParcelable
        extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
