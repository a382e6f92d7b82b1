/*
 * Rebuilds a BarcodeParcel from a parcel laid out as a run of tagged fields. createFromParcel
 * takes the end position from SafeParcelReader.validateHeader. It then reads one int header per
 * field until the parcel position reaches that end. Fields 1 to 15 are decoded into locals, and
 * any other field goes to skipField. Every field is optional: a missing one stays null or 0, and
 * when an id appears twice the later value replaces the earlier. The locals go to the
 * BarcodeParcel constructor in field-id order, 1 through 15.
 */
package app.ui;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.core.SafeParcelReader;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateHeader(parcel);
        DriverLicenseInfo driverLicenseInfo = null;
        GeoPointInfo geoPointInfo = null;
        PersonName personName = null;
        DoublePair doublePair = null;
        GeoPoint geoPoint = null;
        LabelledValue labelledValue = null;
        DriverLicense driverLicense = null;
        ContactInfo contactInfo = null;
        CalendarEvent calendarEvent = null;
        Point[] points = null;
        byte[] bytes = null;
        String secondText = null;
        String firstText = null;
        int firstCode = 0;
        int secondCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, so the case chosen is
            // header & 0xFFFF; for example a header of 0x00080007 selects case 7. Each reader
            // still receives the full header.
            switch ((char) header) {
                case 1:
                    firstCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    points = (Point[]) SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR);
                    break;
                case 6:
                    secondCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    calendarEvent = (CalendarEvent) SafeParcelReader.createParcelable(parcel, header, CalendarEvent.CREATOR);
                    break;
                case 8:
                    contactInfo = (ContactInfo) SafeParcelReader.createParcelable(parcel, header, ContactInfo.CREATOR);
                    break;
                case 9:
                    driverLicense = (DriverLicense) SafeParcelReader.createParcelable(parcel, header, DriverLicense.CREATOR);
                    break;
                case 10:
                    labelledValue = (LabelledValue) SafeParcelReader.createParcelable(parcel, header, LabelledValue.CREATOR);
                    break;
                case 11:
                    geoPoint = (GeoPoint) SafeParcelReader.createParcelable(parcel, header, GeoPoint.CREATOR);
                    break;
                case 12:
                    doublePair = (DoublePair) SafeParcelReader.createParcelable(parcel, header, DoublePair.CREATOR);
                    break;
                case 13:
                    personName = (PersonName) SafeParcelReader.createParcelable(parcel, header, PersonName.CREATOR);
                    break;
                case 14:
                    geoPointInfo = (GeoPointInfo) SafeParcelReader.createParcelable(parcel, header, GeoPointInfo.CREATOR);
                    break;
                case 15:
                    driverLicenseInfo = (DriverLicenseInfo) SafeParcelReader.createParcelable(parcel, header, DriverLicenseInfo.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 15 are handed to skipField instead of stopping the loop,
                    // and their data is kept in no local.
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Called only once every field has been consumed, with the same end value that
        // validateHeader returned.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeParcel(firstCode, firstText, secondText, bytes, points, secondCode, calendarEvent, contactInfo, driverLicense, labelledValue, geoPoint, doublePair, personName, geoPointInfo, driverLicenseInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcelable.Creator needs an array typed as the parcelable class, so this is a
        // BarcodeParcel[] of length i with every slot null.
        return new BarcodeParcel[i];
    }
}
