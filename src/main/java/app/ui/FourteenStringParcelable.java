/*
 * Serializes fourteen string fields into a Parcel as one headed block, with field ids 2 through 15
 * following declaration order. Instances come either from the no-argument constructor plus direct
 * field writes, or from the full constructor. CREATOR supplies the reading side.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import safeparcel.AbstractSafeParcelable;

public final class FourteenStringParcelable
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FourteenStringParcelable> CREATOR;
    /**
     * The fields are public and unchecked, so any of them may be null when writeToParcel runs.
     */
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    public String value11;
    public String value12;
    public String value13;
    public String value14;

    public FourteenStringParcelable() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned by writeHeader must be handed to finishHeader after the last field,
        // so every field write belongs between those two calls.
        int headerStart = ParcelableWriter.writeHeader(parcel, 20293);
        // Field id is the field's number plus one, so value1 is id 2 and value14 is id 15.
        // Changing an id changes the written layout.
        ParcelableWriter.writeString(parcel, 2, this.value1, false);
        ParcelableWriter.writeString(parcel, 3, this.value2, false);
        ParcelableWriter.writeString(parcel, 4, this.value3, false);
        ParcelableWriter.writeString(parcel, 5, this.value4, false);
        ParcelableWriter.writeString(parcel, 6, this.value5, false);
        ParcelableWriter.writeString(parcel, 7, this.value6, false);
        ParcelableWriter.writeString(parcel, 8, this.value7, false);
        ParcelableWriter.writeString(parcel, 9, this.value8, false);
        ParcelableWriter.writeString(parcel, 10, this.value9, false);
        ParcelableWriter.writeString(parcel, 11, this.value10, false);
        ParcelableWriter.writeString(parcel, 12, this.value11, false);
        ParcelableWriter.writeString(parcel, 13, this.value12, false);
        ParcelableWriter.writeString(parcel, 14, this.value13, false);
        ParcelableWriter.writeString(parcel, 15, this.value14, false);
        ParcelableWriter.finishHeader(parcel, headerStart);
    }

    /**
     * Assigns the arguments in order; swapping two arguments silently swaps their field ids on the
     * wire.
     */
    public FourteenStringParcelable(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10, String value11, String value12, String value13, String value14) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
    }

    static {
        // CREATOR is set once in the class initializer, before any instance can be read back.
        CREATOR = new FourteenStringParcelableCreator();
    }
}
