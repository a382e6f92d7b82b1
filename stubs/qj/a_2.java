// Stands in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
// (play-services-basement) under the shortened name qj.a_2.
package qj;

public abstract class a_2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
