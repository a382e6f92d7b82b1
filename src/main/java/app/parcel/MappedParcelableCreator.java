/*
 * Reads a MappedParcelable written by its writeToParcel. It walks the fields up to the header's
 * end position, keeps field 1 as the version and field 2 as a list of NamedCountParcelable, and
 * skips any other field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.SafeParcelReader;
import java.util.ArrayList;

public final class MappedParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        int i = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the field header, which hold the field id.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                arrayList = SafeParcelReader.readParcelableList(parcel, readInt, NamedCountParcelable.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        // A missing field leaves the version at 0 or the list as null.
        return new MappedParcelable(i, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MappedParcelable[i];
    }
}
