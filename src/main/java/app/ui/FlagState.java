/*
 * Parcelable pair of an int count and a boolean flag, compared by value and written in safe-parcel
 * layout: writeHeader opens a block, field 2 carries the count, field 3 carries the flag as an
 * int, and finishHeader closes the block opened at the start.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelableWriter;
import app.parcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.l0_2;

import java.util.Arrays;

public final class FlagState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagState> CREATOR = new ParamsCreator();
    public int count;
    public boolean enabled;

    /**
     * No-argument form leaves count at 0 and enabled at false.
     */
    public FlagState() {}

    public FlagState(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagState)) {
            return false;
        }
        FlagState flagState = (FlagState) obj;
        // count is compared directly, while enabled is compared through l0_2.m on boxed values.
        return this.count == flagState.count && l0_2.m(Boolean.valueOf(this.enabled), Boolean.valueOf(flagState.enabled));
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.count), Boolean.valueOf(this.enabled)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int writeHeader = ParcelableWriter.writeHeader(parcel, 20293);
        int count = this.count;
        // Field 2 header declares a 4-byte payload, the width of the int written next.
        ParcelableWriter.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(count);
        boolean enabled = this.enabled;
        ParcelableWriter.writeSmallHeader(parcel, 3, 4);
        // The boolean goes out as a 4-byte int under field 3, 1 for true and 0 for false.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelableWriter.finishHeader(parcel, writeHeader);
    }
}
