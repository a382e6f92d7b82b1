// Stands in for com.google.android.gms.common.internal.safeparcel.SafeParcelReader
// (play-services-basement) under the shortened name app.core.n6_2: the same readers as gk.n6_2.
package app.core;

public final class n6_2 extends gk.n6_2 {
    private n6_2() {}
}
