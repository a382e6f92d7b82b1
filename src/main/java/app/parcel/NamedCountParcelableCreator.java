/*
 * Reads a NamedCountParcelable field by field up to the header's end position. Id 1 is the
 * version, id 2 the name and id 3 the count, and any other id is skipped so extra fields do not
 * stop the read.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.SafeParcelReader;

public final class NamedCountParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        int i = 0;
        String str = null;
        int i2 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header pick the field.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 2) {
                str = SafeParcelReader.readString(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                i2 = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, readHeader);
        // Fields that are not present keep their defaults: version 0, a null name and count 0.
        return new NamedCountParcelable(i, str, i2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new NamedCountParcelable[i];
    }
}
