/*
 * Rebuilds a ModuleInstallResponse from a Parcel by looping over tagged fields until the end value
 * from n6_2.s is reached. Field 1 is the int code and field 2 the boolean, the reverse of the
 * order in ModuleAvailabilityResponseCreator. Absent fields stay 0 and false.
 */
package app.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import app.core.n6_2;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = n6_2.s(parcel);
        int code = 0;
        boolean hasPendingIntent = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    code = n6_2.o(parcel, header);
                    break;
                case 2:
                    hasPendingIntent = n6_2.l(parcel, header);
                    break;
                default:
                    n6_2.r(parcel, header);
            }
        }

        n6_2.k(parcel, end);
        // The argument order matches the ModuleInstallResponse constructor: code first, then the
        // flag.
        return new ModuleInstallResponse(code, hasPendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallResponse[size];
    }
}
