/*
 * Rebuilds a GeoPointInfo from a Parcel written as numbered fields, reading until the end position
 * taken from the object header and then checking that the parcel stopped exactly there. Each field
 * header is read as an int and dispatched on its low 16 bits. Fields 1 through 7 fill locals that
 * become the seven constructor arguments in that order, and any other field is skipped. newArray
 * supplies typed GeoPointInfo arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.SafeParcelReader;

public final class BarcodeDataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int b = SafeParcelReader.validateObjectHeader(parcel);
        UrlBookmark urlBookmark = null;
        String s1 = null;
        String g = null;
        ContactInfo[] array = null;
        CalendarEvent[] array2 = null;
        String[] array3 = null;
        VersionedStringsParcelable[] array4 = null;
        // Fields may arrive in any order. A missing field leaves its argument null, and a repeated
        // field keeps the last value read.
        while (parcel.dataPosition() < b) {
            final int i = parcel.readInt();
            // The char cast keeps only the low 16 bits, so a header of 0x00080003 dispatches as
            // field 3.
            switch ((char) i) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
                }
                case 7: {
                    array4 = (VersionedStringsParcelable[]) SafeParcelReader.createTypedArray(parcel, i, VersionedStringsParcelable.CREATOR);
                    break;
                }
                case 6: {
                    array3 = SafeParcelReader.createStringArray(parcel, i);
                    break;
                }
                case 5: {
                    array2 = (CalendarEvent[]) SafeParcelReader.createTypedArray(parcel, i, CalendarEvent.CREATOR);
                    break;
                }
                case 4: {
                    array = (ContactInfo[]) SafeParcelReader.createTypedArray(parcel, i, ContactInfo.CREATOR);
                    break;
                }
                case 3: {
                    g = SafeParcelReader.createString(parcel, i);
                    break;
                }
                case 2: {
                    s1 = SafeParcelReader.createString(parcel, i);
                    break;
                }
                case 1: {
                    urlBookmark = (UrlBookmark) SafeParcelReader.createParcelable(parcel, i, UrlBookmark.CREATOR);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b);
        return new GeoPointInfo(urlBookmark, s1, g, array, array2, array3, array4);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new GeoPointInfo[n];
    }
}
