/*
 * Rebuilds a GeoPoint2 from a parcel by reading one int header per field until the parcel position
 * reaches the bound from gk.n6_2.s; ids 1 and 2 fill the two doubles through gk.n6_2.m, and any
 * other header goes to gk.n6_2.r.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = gk.n6_2.s(parcel);
        // A field missing from the parcel leaves its double at 0.0.
        double first = 0.0d;
        double second = 0.0d;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    first = gk.n6_2.m(parcel, readInt);
                    break;
                case 2:
                    second = gk.n6_2.m(parcel, readInt);
                    break;
                default:
                    gk.n6_2.r(parcel, readInt);
                    break;
            }
        }
        gk.n6_2.k(parcel, end);
        return new GeoPoint2(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GeoPoint2[i];
    }
}
