/*
 * Rebuilds a DetectionRequest from a Parcel of numbered fields. Fields 2, 3 and 4 are ints, field
 * 5 is a long and field 6 is an int, and they are passed to the constructor in that field order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.SafeParcelReader;

public final class ComponentInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b = SafeParcelReader.validateObjectHeader(parcel);
        long l = 0L;
        // Every value starts at zero, so an absent field is built as 0 rather than rejected.
        int i = 0;
        int i2 = i;
        int i3 = i2;
        int i4 = i3;
        while (parcel.dataPosition() < b) {
            final int i5 = parcel.readInt();
            switch ((char) i5) {
                case 4: {
                    i4 = SafeParcelReader.readInt(parcel, i5);
                    break;
                }
                case 3: {
                    i3 = SafeParcelReader.readInt(parcel, i5);
                    break;
                }
                case 2: {
                    i2 = SafeParcelReader.readInt(parcel, i5);
                    break;
                }
                case 6: {
                    i = SafeParcelReader.readInt(parcel, i5);
                    break;
                }
                case 5: {
                    l = SafeParcelReader.readLong(parcel, i5);
                    break;
                }
                // Field 1 and any other unlisted id land here and are skipped, which keeps the
                // loop moving toward the end position b.
                default: {
                    SafeParcelReader.skipUnknownField(parcel, i5);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b);
        return new DetectionRequest(i2, i3, i4, l, i);
    }

    @Override
    public final Object[] newArray(int length) {
        return new DetectionRequest[length];
    }
}
