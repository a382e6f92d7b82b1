/*
 * Writes typed fields into a Parcel in a tagged layout. Each present value gets a header with its
 * field id and an int length placeholder, then its payload, and finishHeader rewinds to patch the
 * real payload length. A null value is either skipped or, when writeNull is set, written as a
 * single packed header with size 0 and no payload. Arrays and lists of Parcelables add an element
 * count and a per-element prefix. Every writeHeader must be closed by finishHeader on the same
 * parcel before the next field starts.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class ParcelableWriter {
    /**
     * With writeNull false, a null bundle leaves the parcel untouched, so a reader finds no field
     * with this id at all.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                writeSmallHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int start = writeHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                writeSmallHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int start = writeHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishHeader(parcel, start);
    }

    public static void writeFloatArray(Parcel parcel, int id, float[] floats, boolean writeNull) {
        if (floats == null) {
            if (writeNull) {
                writeSmallHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int start = writeHeader(parcel, id);
        parcel.writeFloatArray(floats);
        finishHeader(parcel, start);
    }

    /**
     * There is no writeNull option here: a null binder is always omitted entirely.
     */
    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = writeHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] ints, boolean writeNull) {
        if (ints == null) {
            if (writeNull) {
                writeSmallHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int start = writeHeader(parcel, id);
        parcel.writeIntArray(ints);
        finishHeader(parcel, start);
    }

    /**
     * A null parcelable is always omitted; flags are passed straight to writeToParcel.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = writeHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeSmallHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int start = writeHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeSmallHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int start = writeHeader(parcel, id);
        parcel.writeStringArray(values);
        finishHeader(parcel, start);
    }

    /**
     * Layout: header, element count, then for each element either a single 0 for null or a length
     * int followed by the element's bytes.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = writeHeader(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Each element is prefixed by its size, patched in after writing it.
                int sizePosition = parcel.dataPosition();
                // This 1 is a placeholder that is overwritten below with the element's byte
                // length.
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                // Example: an element written from dataStart 40 to dataEnd 52 gets 12 at
                // sizePosition 36.
                parcel.writeInt(dataEnd - dataStart);
                // Returns the cursor to the end so the next element follows this one's bytes.
                parcel.setDataPosition(dataEnd);
            }
        }
        finishHeader(parcel, start);
    }

    /**
     * Uses the same layout as writeParcelableArray, but elements are always written with flags 0.
     * Each item is cast to Parcelable, so a non-Parcelable entry throws ClassCastException.
     */
    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = writeHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataStart = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(dataEnd - dataStart);
                parcel.setDataPosition(dataEnd);
            }
        }
        finishHeader(parcel, start);
    }

    // Writes the field id with a placeholder length and returns the position after it.
    public static int writeHeader(Parcel parcel, int id) {
        // OR-ing with -65536 sets the top 16 bits and keeps the id's low 16 bits. For example, id
        // 3 becomes 0xFFFF0003, so only ids below 65536 survive intact.
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        // The returned position is the payload start. finishHeader relies on the length int
        // sitting in the 4 bytes just before it.
        return parcel.dataPosition();
    }

    // Fills in the length left open by writeHeader.
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Example: header at 100 and payload from 108 to 130. The int at 104 becomes 22, and the
        // cursor goes back to 130.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // Packs the field id and the size into one int.
    public static void writeSmallHeader(Parcel parcel, int id, int size) {
        // The size goes in the high 16 bits and the id in the low ones, e.g. id 5 with size 0
        // writes 5. The id must stay below 65536 or it spills into the size half.
        parcel.writeInt(id | (size << 16));
    }
}
