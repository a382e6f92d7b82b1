package app.ui;

public abstract class PackedFloatMath {
    // Offsets a point packed as two float bit patterns by one packed as two ints.
    public static final long addPacked(long packedA, long packedB) {
        // The high 32 bits hold the first value and the low 32 bits the second.
        float floatA0 = Float.intBitsToFloat((int)(packedA >> 32));
        float floatA1 = Float.intBitsToFloat((int)(packedA & 0xFFFFFFFFL));
        // These ints are converted by value, not by bits. Magnitudes above 2^24 can lose
        // precision.
        float floatB0 = (int)(packedB >> 32);
        float floatB1 = (int)(packedB & 0xFFFFFFFFL);
        // Example: A=(1.5f, 2.0f) and B=(3, -1) give (4.5f, 1.0f).
        float result0 = floatA0 + floatB0;
        float result1 = floatA1 + floatB1;
        long packedResult = (long)Float.floatToRawIntBits(result0) << 32;
        // The mask stops a negative low half from sign-extending over the high half.
        return packedResult | (Float.floatToRawIntBits(result1) & 0xFFFFFFFFL);
    }

    // Rounds both packed floats and packs the results as two ints.
    public static final long roundPacked(long packed) {
        float val0 = Float.intBitsToFloat((int)(packed >> 32));
        float val1 = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
        // Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2. NaN gives 0.
        int rounded0 = Math.round(val0);
        int rounded1 = Math.round(val1);
        long packedResult = (long)rounded0 << 32;
        // The mask keeps a negative rounded1 from overwriting rounded0's bits.
        return packedResult | (rounded1 & 0xFFFFFFFFL);
    }
}
