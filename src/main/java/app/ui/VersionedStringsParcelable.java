/*
 * Writes an integer version and a string array into a Parcel as one headed block, with the version
 * under field id 1 and the entries under id 2.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import safeparcel.AbstractSafeParcelable;

public final class VersionedStringsParcelable
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedStringsParcelable> CREATOR;
    public final int version;
    public final String[] entries;

    public VersionedStringsParcelable(int version, String[] entries) {
        this.version = version;
        // The array reference is kept as passed, so later changes by the caller appear in what
        // gets written.
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelableWriter.writeHeader(parcel, 20293);
        ParcelableWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelableWriter.writeStringArray(parcel, 2, this.entries, false);
        ParcelableWriter.finishHeader(parcel, headerStart);
    }
    static {
        CREATOR = new VersionedStringsParcelableCreator();
    }
}
