/*
 * Rebuilds an ApiFeatureRequest from a parcel by walking its tagged fields up to the object's end
 * position, checking that position, then passing the collected values to the constructor.
 */
package app.moduleinstall2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import app.core.SafeParcelReader;

import common.Feature;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        String str2 = null;
        boolean flag = false;
        // Fields may come in any order, and each header is read first. Its low 16 bits pick the
        // field, so a header of 0x00040002 casts to char 2 and is read as the boolean. Unknown ids
        // are skipped, and a field that never appears leaves its value null or false.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            str = SafeParcelReader.createString(parcel, header);
                        }
                    } else {
                        str2 = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    flag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 3 becomes the third argument and field 4 the fourth, which differs from the order
        // in which str and str2 are declared above.
        return new ApiFeatureRequest(arrayList, flag, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
