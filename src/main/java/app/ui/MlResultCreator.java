/*
 * Rebuilds a PersonName from a Parcel. Each header is read and its field id selects one of five
 * strings or two MlResultParcel objects, and any other id is handed to gk.n6_2.r. Fields not
 * present stay null.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class MlResultCreator
implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = gk.n6_2.s(parcel);
		String firstString = null;
		String secondString = null;
		String thirdString = null;
		String fourthString = null;
		String fifthString = null;
		MlResultParcel firstParcel = null;
		MlResultParcel secondParcel = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Casting to char keeps the header's low 16 bits as the field id. A repeated id
			// overwrites the earlier value, since each case simply reassigns.
			switch ((char)header) {
				default: {
					gk.n6_2.r(parcel, header);
					break;
				}
				case 7: {
					secondParcel = (MlResultParcel)gk.n6_2.f(parcel, header, MlResultParcel.CREATOR);
					break;
				}
				case 6: {
					firstParcel = (MlResultParcel)gk.n6_2.f(parcel, header, MlResultParcel.CREATOR);
					break;
				}
				case 5: {
					fifthString = gk.n6_2.g(parcel, header);
					break;
				}
				case 4: {
					fourthString = gk.n6_2.g(parcel, header);
					break;
				}
				case 3: {
					thirdString = gk.n6_2.g(parcel, header);
					break;
				}
				case 2: {
					secondString = gk.n6_2.g(parcel, header);
					break;
				}
				case 1: {
					firstString = gk.n6_2.g(parcel, header);
				}
			}
		}
		gk.n6_2.k(parcel, end);
		// Arguments follow field ids: strings 1 to 5 in order, then the parcels read for ids 6 and
		// 7.
		return new PersonName(firstString, secondString, thirdString, fourthString, fifthString, firstParcel, secondParcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return new PersonName[size];
	}
}
