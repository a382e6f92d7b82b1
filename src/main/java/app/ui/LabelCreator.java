/*
 * Rebuilds a Label from a parcel of header-tagged fields, read until the end position that n6_2.s
 * returns.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.n6_2;

public final class LabelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Label[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = n6_2.s(parcel);
        int number = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header.
            char fieldId = (char) header;
            // Field 2 fills number and field 3 fills str; any other id goes to n6_2.r. Absent
            // fields keep 0 and null, and a repeated id keeps its last value.
            if (fieldId == 2) {
                number = n6_2.o(parcel, header);
            } else if (fieldId != 3) {
                n6_2.r(parcel, header);
            } else {
                str = n6_2.g(parcel, header);
            }
        }
        n6_2.k(parcel, end);
        return new Label(number, str);
    }
}
