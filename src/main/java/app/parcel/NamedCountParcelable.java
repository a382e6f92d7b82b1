/*
 * A versioned pair of a name and an integer count, written to a Parcel as field 1 version, field 2
 * name and field 3 count. NamedCountParcelableCreator reads the same field ids back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class NamedCountParcelable extends AbstractSafeParcelable {
    public final int version;
    public final String name;

    public final int count;

    /**
     * New values get version 1, while the three-argument form keeps whatever version was read.
     */
    public NamedCountParcelable(String name, int count) {
        this.version = 1;
        this.name = name;
        this.count = count;
    }

    public NamedCountParcelable(int version, String name, int count) {
        this.version = version;
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelableWriter.writeHeader(parcel, 20293);
        ParcelableWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelableWriter.writeString(parcel, 2, this.name, false);
        // Each int field is written as a size-4 small header followed by the raw value, the same
        // as field 1.
        ParcelableWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        ParcelableWriter.finishHeader(parcel, headerPosition);
    }

    public static final Parcelable.Creator<NamedCountParcelable> CREATOR = new NamedCountParcelableCreator();
}
