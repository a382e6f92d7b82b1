/*
 * Reads a FlagState from a parcel by scanning field headers up to the object's end position. It
 * keeps an int from field 2 and a boolean from field 3.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.n6_2;

public final class ParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int read = n6_2.s(parcel);
        boolean flag = false;
        int value = 0;
        while (parcel.dataPosition() < read) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header select the field. Unknown ids are skipped, and
            // fields that are absent leave value 0 and flag false.
            char fieldId = (char) readInt;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    n6_2.r(parcel, readInt);
                } else {
                    flag = n6_2.l(parcel, readInt);
                }
            } else {
                value = n6_2.o(parcel, readInt);
            }
        }
        n6_2.k(parcel, read);
        return new FlagState(value, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagState[size];
    }
}
