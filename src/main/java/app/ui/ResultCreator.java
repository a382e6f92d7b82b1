/*
 * Builds a ContactDetails from a parcel by reading field headers until the data position reaches
 * the end value from SafeParcelReader.s, choosing a reader per field id and passing every field,
 * null where absent, to the constructor. Ids 2 to 8 map to the seven constructor arguments in
 * order; any other id goes to SafeParcelReader.r.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        PostalAddress postalAddress = null;
        String primaryText = null;
        String secondaryText = null;
        PhoneNumberEntry[] phoneEntries = null;
        EmailEntry[] emailEntries = null;
        String[] texts = null;
        AddressEntry[] addressEntries = null;
        // Fields may come in any order, and a repeated id leaves the last value read.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int as the field id; for
            // example, header 0x00080003 gives id 3.
            switch ((char) readInt) {
                case 2:
                    postalAddress = (PostalAddress) SafeParcelReader.f(parcel, readInt, PostalAddress.CREATOR);
                    break;
                case 3:
                    primaryText = SafeParcelReader.g(parcel, readInt);
                    break;
                case 4:
                    secondaryText = SafeParcelReader.g(parcel, readInt);
                    break;
                case 5:
                    phoneEntries = (PhoneNumberEntry[]) SafeParcelReader.i(parcel, readInt, PhoneNumberEntry.CREATOR);
                    break;
                case 6:
                    emailEntries = (EmailEntry[]) SafeParcelReader.i(parcel, readInt, EmailEntry.CREATOR);
                    break;
                case 7:
                    texts = SafeParcelReader.h(parcel, readInt);
                    break;
                case 8:
                    addressEntries = (AddressEntry[]) SafeParcelReader.i(parcel, readInt, AddressEntry.CREATOR);
                    break;
                default:
                    SafeParcelReader.r(parcel, readInt);
                    break;
            }
        }
        // Called with the same end value once the loop exits and before the object is built.
        SafeParcelReader.k(parcel, end);
        return new ContactDetails(postalAddress, primaryText, secondaryText, phoneEntries, emailEntries, texts, addressEntries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Array of the requested size with every entry null, as Parcelable.Creator expects.
        return new ContactDetails[size];
    }
}
