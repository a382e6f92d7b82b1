package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import safeparcel.AbstractSafeParcelable;

public final class PersonName extends AbstractSafeParcelable {
    /**
     * Field ids start at 2, as in the other parcelables in this package.
     */
    public static final Parcelable.Creator<PersonName> CREATOR = new ParcelResultCreator();
    public final String firstName;
    public final OptionsParcel firstNameAlt;
    public final String lastName;
    public final OptionsParcel lastNameAlt;
    public final String middleName;
    public final String prefix;
    public final String suffix;

    /**
     * All fields are final. The alternates are stored by reference.
     */
    public PersonName(String firstName, String lastName, String middleName, String prefix, String suffix, OptionsParcel firstNameAlt, OptionsParcel lastNameAlt) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.prefix = prefix;
        this.suffix = suffix;
        this.firstNameAlt = firstNameAlt;
        this.lastNameAlt = lastNameAlt;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Pass this value to finishHeader only after id 8 is written.
        int writeHeader = ParcelableWriter.writeHeader(parcel, 20293);
        // Ids 2 to 6 are the name strings in constructor order. Ids 7 and 8 are the two
        // alternates, as ParcelResultCreator reads them.
        ParcelableWriter.writeString(parcel, 2, this.firstName, false);
        ParcelableWriter.writeString(parcel, 3, this.lastName, false);
        ParcelableWriter.writeString(parcel, 4, this.middleName, false);
        ParcelableWriter.writeString(parcel, 5, this.prefix, false);
        ParcelableWriter.writeString(parcel, 6, this.suffix, false);
        ParcelableWriter.writeParcelable(parcel, 7, this.firstNameAlt, flags);
        ParcelableWriter.writeParcelable(parcel, 8, this.lastNameAlt, flags);
        ParcelableWriter.finishHeader(parcel, writeHeader);
    }
}
