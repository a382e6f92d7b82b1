package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import safeparcel.AbstractSafeParcelable;

public final class PersonName extends AbstractSafeParcelable {
    /**
     * Field ids here start at 1, unlike the other parcelables in this package, which start at 2.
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
        // Pass this value to finishHeader only after id 7 is written.
        int writeHeader = ParcelableWriter.writeHeader(parcel, 20293);
        // Ids 1 to 5 are the name strings in constructor order. Ids 6 and 7 are the two
        // alternates.
        ParcelableWriter.writeString(parcel, 1, this.firstName, false);
        ParcelableWriter.writeString(parcel, 2, this.lastName, false);
        ParcelableWriter.writeString(parcel, 3, this.middleName, false);
        ParcelableWriter.writeString(parcel, 4, this.prefix, false);
        ParcelableWriter.writeString(parcel, 5, this.suffix, false);
        ParcelableWriter.writeParcelable(parcel, 6, this.firstNameAlt, flags);
        ParcelableWriter.writeParcelable(parcel, 7, this.lastNameAlt, flags);
        ParcelableWriter.finishHeader(parcel, writeHeader);
    }
}
