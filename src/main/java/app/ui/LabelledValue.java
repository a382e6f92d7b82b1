/*
 * Immutable parcelable of a name, a value string and an int code, written in safe-parcel layout as
 * fields 1 to 3 inside one header block opened by writeHeader and closed by finishHeader; reading
 * goes through CREATOR.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelableWriter;
import app.parcel.AbstractSafeParcelable;

public final class LabelledValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabelledValue> CREATOR = new LabelledValueCreator();
    public final String name;
    public final String value;
    public final int code;

    public LabelledValue(String name, String value, int code) {
        this.name = name;
        this.value = value;
        this.code = code;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int writeHeader = ParcelableWriter.writeHeader(parcel, 20293);
        ParcelableWriter.writeString(parcel, 1, this.name, false);
        ParcelableWriter.writeString(parcel, 2, this.value, false);
        int code = this.code;
        // Field 3 header declares a 4-byte payload, matching the writeInt that follows.
        ParcelableWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelableWriter.finishHeader(parcel, writeHeader);
    }
}
