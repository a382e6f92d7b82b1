/*
 * Rebuilds an OptionsParcel from a Parcel by reading tagged entries until the end position that
 * gk.n6_2.s returns. Entries may come in any order. A repeated id keeps its last value, and an
 * absent id keeps its default.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new OptionsParcel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = gk.n6_2.s(parcel);
        boolean field8 = false;
        int field2 = 0;
        int field3 = 0;
        String field9 = null;
        int field4 = 0;
        int field5 = 0;
        int field6 = 0;
        int field7 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, so a header of 0x00040008
            // selects id 8; each helper still receives the full header.
            switch ((char) header) {
                case 2:
                    field2 = gk.n6_2.o(parcel, header);
                    break;
                case 3:
                    field3 = gk.n6_2.o(parcel, header);
                    break;
                case 4:
                    field4 = gk.n6_2.o(parcel, header);
                    break;
                case 5:
                    field5 = gk.n6_2.o(parcel, header);
                    break;
                case 6:
                    field6 = gk.n6_2.o(parcel, header);
                    break;
                case 7:
                    field7 = gk.n6_2.o(parcel, header);
                    break;
                case 8:
                    field8 = gk.n6_2.l(parcel, header);
                    break;
                case 9:
                    field9 = gk.n6_2.g(parcel, header);
                    break;
                // Ids outside 2 to 9 are passed to r with their header rather than rejected.
                default:
                    gk.n6_2.r(parcel, header);
                    break;
            }
        }
        gk.n6_2.k(parcel, end);
        // The arguments go in id order, 2 to 7, then the boolean (8) and the string (9); absent
        // ids arrive as 0, false or null.
        return new OptionsParcel(field2, field3, field4, field5, field6, field7, field8, field9);
    }
}
