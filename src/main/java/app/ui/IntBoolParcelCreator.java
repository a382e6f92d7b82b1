package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.SafeParcelReader;

public final class IntBoolParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;
        int value = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0001':
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntBoolValue(value, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntBoolValue[size];
    }
}
