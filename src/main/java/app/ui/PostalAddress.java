/*
 * Mutable parcelable holding seven strings: street, city, state, postal code, country,
 * organization and title. writeToParcel writes them as ids 2 to 8 in constructor parameter order,
 * not field declaration order, inside one outer header. ApplicationStateCollector, set as CREATOR,
 * builds instances from parcels, so it has to use the same ids for each value to land in the right
 * field.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import safeparcel.AbstractSafeParcelable;

public final class PostalAddress extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PostalAddress> CREATOR = new ApplicationStateCollector();
    public String organization;
    public String postalCode;
    public String state;
    public String street;
    public String city;
    public String country;
    public String title;

    /**
     * Leaves all seven strings null.
     */
    public PostalAddress() {
    }

    public PostalAddress(String street, String city, String state, String postalCode, String country, String organization, String title) {
        this.street = street;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
        this.organization = organization;
        this.title = title;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keep this value for finishHeader; all seven strings have to be written between the two
        // calls.
        int writeHeader = ParcelableWriter.writeHeader(parcel, 20293);
        ParcelableWriter.writeString(parcel, 2, this.street, false);
        ParcelableWriter.writeString(parcel, 3, this.city, false);
        ParcelableWriter.writeString(parcel, 4, this.state, false);
        ParcelableWriter.writeString(parcel, 5, this.postalCode, false);
        ParcelableWriter.writeString(parcel, 6, this.country, false);
        ParcelableWriter.writeString(parcel, 7, this.organization, false);
        ParcelableWriter.writeString(parcel, 8, this.title, false);
        ParcelableWriter.finishHeader(parcel, writeHeader);
    }
}
