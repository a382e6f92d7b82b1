/*
 * Writes a title, a subtitle and an integer count into a Parcel as one headed block under field
 * ids 2, 3 and 4.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.ParcelableWriter;
import safeparcel.AbstractSafeParcelable;

public final class TitledCountParcelable
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TitledCountParcelable> CREATOR;
    public String title;
    public String subtitle;
    public int count;

    public TitledCountParcelable() {
    }

    public TitledCountParcelable(String title, String subtitle, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelableWriter.writeHeader(parcel, 20293);
        ParcelableWriter.writeString(parcel, 2, this.title, false);
        ParcelableWriter.writeString(parcel, 3, this.subtitle, false);
        // The count needs a small header from writeSmallHeader before parcel.writeInt, so these
        // two calls must stay together and in this order.
        ParcelableWriter.writeSmallHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        ParcelableWriter.finishHeader(parcel, headerStart);
    }
    static {
        // CREATOR is built once in the class initializer.
        CREATOR = new TitledCountParcelableCreator();
    }
}
