/*
 * Holds one decoded barcode: format, raw and display values, value type, corner points, raw bytes,
 * a flip flag, a confidence and nested parcelables in fields named email, phone, sms, wifi, url,
 * geoPoint, calendarEvent, contactInfo and driverLicense. writeToParcel writes every field under a
 * numbered id from 2 to 18 inside one outer header, and BarcodeCreator, set as CREATOR, builds
 * instances from parcels.
 */
package app.ui;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import safeparcel.AbstractSafeParcelable;

public final class Barcode extends AbstractSafeParcelable {
    /**
     * Any change to a field id in writeToParcel has to be matched in this creator, or values land
     * in the wrong fields.
     */
    public static final Parcelable.Creator<Barcode> CREATOR = new BarcodeCreator();
    public UrlInfo url;
    public TitledCountParcelable wifi;
    public PhoneInfo phone;
    public EmailInfo email;
    public SmsInfo sms;
    public GeoPoint2 geoPoint;
    public boolean isFlipped;
    public int format;
    public double confidence;
    public String rawValue;
    public byte[] rawBytes;
    public String displayValue;
    public int valueType;
    public Point[] cornerPoints;
    public ParcelResult calendarEvent;
    public ContactDetails contactInfo;
    public FourteenStringParcelable driverLicense;

    /**
     * Leaves every field at its default: null references, 0 for numbers and false for isFlipped.
     */
    public Barcode() {
    }

    /**
     * Parameters follow the parcel id order 2 to 18; the arrays and nested objects are stored as
     * given, not copied.
     */
    public Barcode(int format, String rawValue, String displayValue, int valueType, Point[] cornerPoints, EmailInfo email, PhoneInfo phone, SmsInfo sms, TitledCountParcelable wifi, UrlInfo url, GeoPoint2 geoPoint, ParcelResult calendarEvent, ContactDetails contactInfo, FourteenStringParcelable driverLicense, byte[] rawBytes, boolean isFlipped, double confidence) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.displayValue = displayValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
        this.isFlipped = isFlipped;
        this.confidence = confidence;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.url = url;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Keep this value for finishHeader; every field has to be written between the two calls.
        int writeHeader = ParcelableWriter.writeHeader(parcel, 20293);
        // A fixed-size value gets a small header with its id and byte size, then the raw value:
        // ids 2, 5 and 17 are 4-byte ints, and id 18 is an 8-byte double.
        ParcelableWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.format);
        ParcelableWriter.writeString(parcel, 3, this.rawValue, false);
        ParcelableWriter.writeString(parcel, 4, this.displayValue, false);
        ParcelableWriter.writeSmallHeader(parcel, 5, 4);
        parcel.writeInt(this.valueType);
        // Reference fields go through the writeParcelable helpers with the caller's flags, so null
        // handling is left to those helpers.
        ParcelableWriter.writeParcelableArray(parcel, 6, this.cornerPoints, flags);
        ParcelableWriter.writeParcelable(parcel, 7, this.email, flags);
        ParcelableWriter.writeParcelable(parcel, 8, this.phone, flags);
        ParcelableWriter.writeParcelable(parcel, 9, this.sms, flags);
        ParcelableWriter.writeParcelable(parcel, 10, this.wifi, flags);
        ParcelableWriter.writeParcelable(parcel, 11, this.url, flags);
        ParcelableWriter.writeParcelable(parcel, 12, this.geoPoint, flags);
        ParcelableWriter.writeParcelable(parcel, 13, this.calendarEvent, flags);
        ParcelableWriter.writeParcelable(parcel, 14, this.contactInfo, flags);
        ParcelableWriter.writeParcelable(parcel, 15, this.driverLicense, flags);
        ParcelableWriter.writeByteArray(parcel, 16, this.rawBytes, false);
        ParcelableWriter.writeSmallHeader(parcel, 17, 4);
        // The boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isFlipped ? 1 : 0);
        ParcelableWriter.writeSmallHeader(parcel, 18, 8);
        parcel.writeDouble(this.confidence);
        ParcelableWriter.finishHeader(parcel, writeHeader);
    }
}
