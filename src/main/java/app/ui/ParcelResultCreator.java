/*
 * Rebuilds a PersonName from a parcel, reading one int header per field until the position reaches
 * the bound from gk.n6_2.s. Ids 2 to 6 fill five strings through gk.n6_2.g, ids 7 and 8 fill two
 * OptionsParcel values through gk.n6_2.f with OptionsParcel.CREATOR, and any other id goes to
 * gk.n6_2.r; the values then go to the PersonName constructor in id order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = gk.n6_2.s(parcel);
        // A field missing from the parcel reaches the constructor as null.
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        String fifthText = null;
        OptionsParcel firstOptions = null;
        OptionsParcel secondOptions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the id.
            switch ((char) readInt) {
                case 2:
                    firstText = gk.n6_2.g(parcel, readInt);
                    break;
                case 3:
                    secondText = gk.n6_2.g(parcel, readInt);
                    break;
                case 4:
                    thirdText = gk.n6_2.g(parcel, readInt);
                    break;
                case 5:
                    fourthText = gk.n6_2.g(parcel, readInt);
                    break;
                case 6:
                    fifthText = gk.n6_2.g(parcel, readInt);
                    break;
                case 7:
                    firstOptions = (OptionsParcel) gk.n6_2.f(parcel, readInt, OptionsParcel.CREATOR);
                    break;
                case 8:
                    secondOptions = (OptionsParcel) gk.n6_2.f(parcel, readInt, OptionsParcel.CREATOR);
                    break;
                default:
                    gk.n6_2.r(parcel, readInt);
                    break;
            }
        }
        gk.n6_2.k(parcel, end);
        return new PersonName(firstText, secondText, thirdText, fourthText, fifthText, firstOptions, secondOptions);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PersonName[i];
    }
}
