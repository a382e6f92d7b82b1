/*
 * A versioned two-way map between names and integer ids that can be written to a Parcel. The list
 * constructor fills both directions from NamedCountParcelable entries. writeToParcel writes the
 * version and rebuilds the entries from idByName alone, and MappedParcelableCreator reads them
 * back through that constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import app.core.ParcelableWriter;
import app.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MappedParcelable extends AbstractSafeParcelable {
    public final int version;

    public final HashMap idByName;
    public final SparseArray nameById;

    public MappedParcelable() {
        this.version = 1;
        this.idByName = new HashMap();
        this.nameById = new SparseArray();
    }

    /**
     * entries must not be null, since size() is called on it. Duplicates overwrite: entries (a,1)
     * and (a,2) leave idByName as {a=2} but nameById as {1=a, 2=a}.
     */
    public MappedParcelable(int version, ArrayList entries) {
        this.version = version;
        this.idByName = new HashMap();
        this.nameById = new SparseArray();

        for (int i = 0; i < entries.size(); i++) {
            NamedCountParcelable entry = (NamedCountParcelable) entries.get(i);
            String name = entry.name;
            int id = entry.count;
            this.idByName.put(name, id);
            this.nameById.put(id, name);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelableWriter.writeHeader(parcel, 20293);
        ParcelableWriter.writeSmallHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ArrayList entries = new ArrayList();
        // HashMap order is not fixed, so the written entry order can differ between runs. nameById
        // is not written and is rebuilt on read.
        Iterator iterator = this.idByName.keySet().iterator();

        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            NamedCountParcelable entry = new NamedCountParcelable(s, ((Integer) idByName.get(s)).intValue());
            entries.add(entry);
        }

        ParcelableWriter.writeParcelableList(parcel, 2, entries);
        ParcelableWriter.finishHeader(parcel, headerPosition);
    }

    public static final Parcelable.Creator<MappedParcelable> CREATOR = new MappedParcelableCreator();
}
