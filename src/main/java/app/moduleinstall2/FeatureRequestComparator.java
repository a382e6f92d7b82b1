/*
 * Sorts Feature objects by name; only when the names are equal does it fall through to a numeric
 * version comparison.
 */
package app.moduleinstall2;

import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Comparator;

import common.Feature;

/**
 * Orders features by name, then by version.
 */
public final class FeatureRequestComparator implements Comparator {

    public static final FeatureRequestComparator INSTANCE = new FeatureRequestComparator();


    @Override
    public final int compare(Object obj1, Object obj2) {
        Feature o1 = (Feature) obj1;
        Feature o2 = (Feature) obj2;
        Parcelable.Creator<ApiFeatureRequest> creator = ApiFeatureRequest.CREATOR;
        if (!o1.name.equals(o2.name)) {
            return o1.name.compareTo(o2.name);
        } else {
            long b1 = o1.getVersion();
            long b2 = o2.getVersion();
            // Compares the longs directly rather than subtracting them, so versions far apart
            // cannot overflow the int result; versions 3 and 5 give -1.
            return b1 < b2 ? -1 : (b1 == b2 ? 0 : 1);
        }
    }
}
