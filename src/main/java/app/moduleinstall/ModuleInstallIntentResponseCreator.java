/*
 * Rebuilds a ModuleInstallIntentResponse from a Parcel by reading tagged fields up to the end
 * value from n6_2.s. Only field 1 is used, and it is read through PendingIntent.CREATOR. If that
 * field is absent, the response gets a null PendingIntent.
 */
package app.moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import app.core.n6_2;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = n6_2.s(parcel);
        PendingIntent pendingIntent = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Dispatches on the low 16 bits of the header; every other id is handed to n6_2.r.
            switch ((char) header) {
                case 1:
                    pendingIntent = (PendingIntent) n6_2.f(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    n6_2.r(parcel, header);
            }
        }

        // Runs after the loop with the same end value.
        n6_2.k(parcel, end);
        return new ModuleInstallIntentResponse(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ModuleInstallIntentResponse[size];
    }
}
