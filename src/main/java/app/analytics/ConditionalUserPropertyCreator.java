/*
 * Writes and reads a ConditionalUserProperty as numbered parcel fields: 2 is the name, 3 the
 * value, 4 the origin and 5 the timestamp. The reader loops over fields up to the end offset from
 * the header and skips ids it does not know. The ids therefore have to stay the same in both
 * methods.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ParcelReader;
import app.core.ParcelableWriter;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
	public static void writeToParcel(ConditionalUserProperty conditionaluserproperty, Parcel parcel, int i) {
		int j = ParcelableWriter.writeHeader(parcel, 20293);
		ParcelableWriter.writeString(parcel, 2, conditionaluserproperty.name, false);
		ParcelableWriter.writeParcelable(parcel, 3, conditionaluserproperty.value, i);
		ParcelableWriter.writeString(parcel, 4, conditionaluserproperty.origin, false);
		long l = conditionaluserproperty.timestamp;
		// Declares field 5 with an 8-byte payload, then writes the raw long.
		ParcelableWriter.writeSmallHeader(parcel, 5, 8);
		parcel.writeLong(l);
		ParcelableWriter.finishHeader(parcel, j);
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Any field that is absent from the parcel keeps these defaults: null, or 0 for the
		// timestamp.
		UserPropertyValue conditionaluserproperty = null;
		String player = null;
		long l = 0L;
		int k;
		int l1 = ParcelReader.readHeader(parcel);
		String j = null;
		while (parcel.dataPosition() < l1) {
			k = parcel.readInt();
			// The cast to char keeps the low 16 bits of the header word, which are compared
			// against the field ids.
			switch ((char)k) {
			case 2: // '\002'
				player = ParcelReader.readString(parcel, k);
				break;
			case 3: // '\003'
				conditionaluserproperty = (UserPropertyValue) ParcelReader.readParcelable(parcel, k, UserPropertyValue.CREATOR);
				break;
			case 4: // '\004'
				j = ParcelReader.readString(parcel, k);
				break;
			case 5: // '\005'
				l = ParcelReader.readLong(parcel, k);
				break;

			default:
				ParcelReader.skipField(parcel, k);
				break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, l1);
		return new ConditionalUserProperty(player, conditionaluserproperty, j, l);
	}

	@Override
	public final Object[] newArray(int i) {
		return new ConditionalUserProperty[i];
	}
}
