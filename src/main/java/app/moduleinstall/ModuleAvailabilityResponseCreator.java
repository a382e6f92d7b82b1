/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel by reading tagged fields until the position
 * reaches the end value from n6_2.s, then builds the response from what was found. Field 1 fills
 * the availability flag and field 2 the code; fields that never appear keep false and 0.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import app.core.n6_2;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = n6_2.s(parcel);
        int code = 0;
        boolean availability = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, so header 0x00050002 selects field 2.
            switch ((char) header) {
                case 1:
                    availability = n6_2.l(parcel, header);
                    break;
                case 2:
                    code = n6_2.o(parcel, header);
                    break;
                default:
                    // Unknown field ids go to n6_2.r instead of stopping the loop.
                    n6_2.r(parcel, header);
            }
        }

        n6_2.k(parcel, end);
        return new ModuleAvailabilityResponse(availability, code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleAvailabilityResponse[size];
    }
}
