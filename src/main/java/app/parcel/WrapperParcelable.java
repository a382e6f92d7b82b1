/*
 * A versioned parcel wrapper around one MappedParcelable. writeToParcel writes the version as
 * field 1 and the nested map as field 2, and WrapperParcelableCreator reads them back with the
 * same pairing.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import app.safeparcel.AbstractSafeParcelable;

public final class WrapperParcelable extends AbstractSafeParcelable {
    public final int version;

    public final MappedParcelable items;

    public WrapperParcelable(MappedParcelable items) {
        this.version = 1;
        this.items = items;
    }

    public WrapperParcelable(int version, MappedParcelable items) {
        this.version = version;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelableWriter.writeHeader(parcel, 20293);
        ParcelableWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        // The flags from this call are passed on with the nested map.
        ParcelableWriter.writeParcelable(parcel, 2, this.items, flags);
        ParcelableWriter.finishHeader(parcel, headerPosition);
    }

    public static final Parcelable.Creator<WrapperParcelable> CREATOR = new WrapperParcelableCreator();
}
