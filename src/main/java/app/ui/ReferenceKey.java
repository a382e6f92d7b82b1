/*
 * Value-style key pairing a ReferenceTarget with an optional Integer index, both copied from a
 * ReferenceKeyBuilder once at construction.
 */
package app.ui;

import com.google.android.gms.common.internal.l0_2;

import java.util.Arrays;

public final class ReferenceKey {
    public final ReferenceTarget key;
    public final Integer index;

    public ReferenceKey(ReferenceKeyBuilder builder) {
        this.key = builder.key;
        this.index = builder.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReferenceKey)) {
            return false;
        }
        ReferenceKey referenceKey = (ReferenceKey) obj;
        // The last two terms compare constant nulls, so only key and index can differ between two
        // instances.
        return l0_2.m(this.key, referenceKey.key) && l0_2.m(this.index, referenceKey.index) && l0_2.m(null, null) && l0_2.m(null, null);
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[4];
        Integer num = this.index;
        objArr[0] = this.key;
        objArr[1] = num;
        objArr[2] = null;
        objArr[3] = null;
        // Four slots with two fixed nulls mirror the four terms of equals, so equal keys hash
        // alike; Arrays.hashCode accepts a null key or index.
        return Arrays.hashCode(objArr);
    }
}
