package app.ui;

import app.geometry.FloatPair;
import app.geometry.FloatPairCompanion;
import app.unit.IntPair;
import app.unit.IntPairCompanion;

public abstract class BitPacker {
    /** The packed int pair (high and low words) as a packed float pair of the same numbers. */
    public static final long intPairToFloatPair(long bits) {
        int intBits1 = Float.floatToRawIntBits((int) (bits >> 32));
        int intBits2 = Float.floatToRawIntBits((int) (bits & 4294967295L));
        // Masking each half with 0xFFFFFFFF stops a negative low word from sign-extending into the
        // high 32 bits.
        long packed = (((((long) intBits1) & 4294967295L) << 32) | (((long) intBits2) & 4294967295L));
        FloatPairCompanion companion = FloatPair.Companion;
        return packed;
    }

    public static final long pack(int high, int low) {
        IntPairCompanion companion = IntPair.Companion;
        // Example: pack(1, -1) gives 0x00000001FFFFFFFF.
        return ((((long) high) & 4294967295L) << 32) | (((long) low) & 4294967295L);
    }
}
