package app.ui;

import app.unit.PackedFloats;
import app.unit.PackedFloatsCompanion;

public abstract class FloatPairPacker {
    // The first value goes into the upper 32 bits, the second into the lower 32 bits.
    public static final long packFloats(float first, float second) {
        // The mask stops a negative second value from sign-extending into the upper 32 bits.
        long packed = (Float.floatToRawIntBits(second) & 4294967295L) | ((long) Float.floatToRawIntBits(first) << 32);
        PackedFloatsCompanion companion = PackedFloats.Companion;
        return packed;
    }
}
