/*
 * Immutable carrier of one decoded barcode that writes itself into an Android Parcel, and CREATOR
 * rebuilds instances from one. The constructor stores fifteen values, and its parameter order
 * matches the field ids 1 to 15 that writeToParcel uses.
 */
package app.ui;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.core.o6_2;
import qj.a_2;

public final class BarcodeParcel extends a_2 {
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeCreator();
    public final int valueFormat;
    public final int versionCode;
    public final String displayValue;
    public final String rawValue;
    public final Point[] cornerPoints;
    public final byte[] rawBytes;
    public final GeoPoint sms;
    public final DoublePair url;
    public final DriverLicense email;
    public final CalendarEvent calendarEvent;
    public final ContactInfo contactInfo;
    public final DriverLicenseInfo driverLicense;
    public final GeoPointInfo geoPoint;
    public final LabelledValue phone;
    public final PersonName wifi;

    public BarcodeParcel(int versionCode, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueFormat, CalendarEvent calendarEvent, ContactInfo contactInfo, DriverLicense email, LabelledValue phone, GeoPoint sms, DoublePair url, PersonName wifi, GeoPointInfo geoPoint, DriverLicenseInfo driverLicense) {
        this.versionCode = versionCode;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueFormat = valueFormat;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.url = url;
        this.wifi = wifi;
        this.geoPoint = geoPoint;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by this opening call is passed to the closing call at the end, so
        // every field write must sit between the two calls.
        int start = o6_2.k(parcel, 20293);
        // The two int fields, 1 and 6, get a header call with their id before the raw writeInt.
        // Every other field passes its id to a single helper call.
        o6_2.m(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        o6_2.g(parcel, 2, this.rawValue, false);
        o6_2.g(parcel, 3, this.displayValue, false);
        // Field ids, not declaration order, identify each value, so the reading side must use the
        // same numbers. The point array and the nested objects also receive the caller's flags.
        o6_2.b(parcel, 4, this.rawBytes, false);
        o6_2.i(parcel, 5, this.cornerPoints, flags);
        o6_2.m(parcel, 6, 4);
        parcel.writeInt(this.valueFormat);
        o6_2.f(parcel, 7, this.calendarEvent, flags);
        o6_2.f(parcel, 8, this.contactInfo, flags);
        o6_2.f(parcel, 9, this.email, flags);
        o6_2.f(parcel, 10, this.phone, flags);
        o6_2.f(parcel, 11, this.sms, flags);
        o6_2.f(parcel, 12, this.url, flags);
        o6_2.f(parcel, 13, this.wifi, flags);
        o6_2.f(parcel, 14, this.geoPoint, flags);
        o6_2.f(parcel, 15, this.driverLicense, flags);
        o6_2.l(parcel, start);
    }
}
