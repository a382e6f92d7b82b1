// Stands in for com.google.android.gms.common.internal.Preconditions (play-services-basement) under
// the shortened name l0_2: i = checkNotNull; m = Objects.equal.
package com.google.android.gms.common.internal;

public final class l0_2 {
    private l0_2() {}

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static boolean m(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
