/*
 * Holds five final fields copied from a DetectorConfig, with equals and hashCode both built over
 * those same five fields.
 */
package app.ui;

import com.google.android.gms.common.internal.Objects;
import java.util.Arrays;

public final class DetectorSettings {
    public final BarcodeFormat primary;
    public final Boolean flag;
    public final ClientInfo mode;
    public final RegularImmutableList left;
    public final RegularImmutableList right;

    public DetectorSettings(DetectorConfig config) {
        this.primary = config.origin;
        this.flag = config.enabled;
        this.mode = config.settings;
        this.left = config.items;
        this.right = config.extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof DetectorSettings) {
                DetectorSettings detectorSettings = (DetectorSettings) obj;
                // Both Objects.equal(null, null) checks are always true, so two instances are
                // equal exactly when primary, flag, mode, left and right each match, with null
                // matching null.
                if (!Objects.equal(this.primary, detectorSettings.primary) || !Objects.equal((Object) null, (Object) null) || !Objects.equal(this.flag, detectorSettings.flag) || !Objects.equal((Object) null, (Object) null) || !Objects.equal(this.mode, detectorSettings.mode) || !Objects.equal(this.left, detectorSettings.left) || !Objects.equal(this.right, detectorSettings.right)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Slots 1 and 3 are always null, so the hash depends only on the five fields that equals
        // compares, and equal objects hash alike. Reordering the slots would change every hash
        // value.
        Object[] values = new Object[7];
        RegularImmutableList left = this.left;
        RegularImmutableList right = this.right;
        values[0] = this.primary;
        values[1] = null;
        values[2] = this.flag;
        values[3] = null;
        values[4] = this.mode;
        values[5] = left;
        values[6] = right;
        return Arrays.hashCode(values);
    }
}
