/*
 * Builds a ContactInfo from a parcel by reading fields until the end position given by the header.
 * Id 1 is read as an int and id 2 as a string; any other id is skipped, so unknown fields and any
 * field order are accepted.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.SafeParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array type is ContactInfo, matching the object createFromParcel returns.
        return new ContactInfo[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        int number = 0;
        String text = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, where the field id sits; for example, header
            // 0x00040002 gives id 2.
            char c = (char) readInt;
            if (c == 1) {
                number = SafeParcelReader.readIntValue(parcel, readInt);
            } else if (c == 2) {
                text = SafeParcelReader.readString(parcel, readInt);
            } else {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            }
        }
        SafeParcelReader.validateEnd(parcel, readHeader);
        // A field absent from the parcel keeps its start value, 0 or null.
        return new ContactInfo(number, text);
    }
}
