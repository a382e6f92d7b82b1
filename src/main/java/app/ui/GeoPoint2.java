/*
 * Parcelable pair of doubles, latitude and longitude, written as ids 2 and 3, each with an 8-byte
 * small header, inside one outer header. DoublePairCreator, set as CREATOR, builds instances from
 * parcels, so it has to use the same ids.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import safeparcel.AbstractSafeParcelable;

public final class GeoPoint2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeoPoint2> CREATOR = new DoublePairCreator();
    public double latitude;
    public double longitude;

    /**
     * Leaves both coordinates at 0.0.
     */
    public GeoPoint2() {
    }

    public GeoPoint2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int writeHeader = ParcelableWriter.writeHeader(parcel, 20293);
        ParcelableWriter.writeSmallHeader(parcel, 2, 8);
        parcel.writeDouble(this.latitude);
        ParcelableWriter.writeSmallHeader(parcel, 3, 8);
        parcel.writeDouble(this.longitude);
        ParcelableWriter.finishHeader(parcel, writeHeader);
    }
}
