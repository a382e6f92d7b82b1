/*
 * Writes its eight public, mutable values into a parcel as fields with ids 2 to 9, all inside one
 * block opened by ParcelableWriter.writeHeader and closed by finishHeader; ParcelResultCreator
 * reads two of these objects back through CREATOR.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;

/**
 * Parcelable holding six int values, a flag and a label.
 */
public final class OptionsParcel extends qj.a_2 {
    public static final Parcelable.Creator<OptionsParcel> CREATOR = new ConfigCreator();

    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    public int sixthValue;
    public boolean enabled;
    public String label;

    public OptionsParcel(int firstValue, int secondValue, int thirdValue, int fourthValue,
                         int fifthValue, int sixthValue, boolean enabled, String label) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.enabled = enabled;
        this.label = label;
    }

    /**
     * Leaves every int at 0, the flag false and the label null until the fields are set directly.
     */
    public OptionsParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelableWriter.writeHeader(parcel, 20293);
        // Each int is preceded by a small header with its id and a length of 4, the byte count
        // writeInt adds; the ids are what identify each value in the parcel, so they must not
        // change.
        ParcelableWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.firstValue);
        ParcelableWriter.writeSmallHeader(parcel, 3, 4);
        parcel.writeInt(this.secondValue);
        ParcelableWriter.writeSmallHeader(parcel, 4, 4);
        parcel.writeInt(this.thirdValue);
        ParcelableWriter.writeSmallHeader(parcel, 5, 4);
        parcel.writeInt(this.fourthValue);
        ParcelableWriter.writeSmallHeader(parcel, 6, 4);
        parcel.writeInt(this.fifthValue);
        ParcelableWriter.writeSmallHeader(parcel, 7, 4);
        parcel.writeInt(this.sixthValue);
        ParcelableWriter.writeSmallHeader(parcel, 8, 4);
        // The flag goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelableWriter.writeString(parcel, 9, this.label, false);
        // finishHeader takes the position saved by writeHeader, so those two calls must enclose
        // every field write.
        ParcelableWriter.finishHeader(parcel, headerStart);
    }
}
