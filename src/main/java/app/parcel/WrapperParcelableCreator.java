/*
 * Reads a WrapperParcelable by walking the fields up to the header's end position. Field 1 gives
 * the version, field 2 gives a MappedParcelable decoded through its own CREATOR, and other fields
 * are skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.SafeParcelReader;

public final class WrapperParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        int i = 0;
        MappedParcelable mappedParcelable = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                // The nested map is read with MappedParcelable.CREATOR, so its inner entries go
                // through MappedParcelableCreator.
                mappedParcelable = (MappedParcelable) SafeParcelReader.readParcelable(parcel, readInt, MappedParcelable.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        // If field 2 is absent the wrapper holds a null map, and the version stays 0 if field 1 is
        // absent.
        return new WrapperParcelable(i, mappedParcelable);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WrapperParcelable[i];
    }
}
