/*
 * Packs a text range into one long and clamps packed ranges into a bound.
 */
package app.core;

public abstract class TextRangeUtil {
    // start goes into the high 32 bits, end into the low 32 bits
    public static final long packRange(int start, int end) {
        // Rejects negative ends through the precondition helper. It checks sign only, so start may
        // exceed end.
        if (start < 0 || end < 0) {
            lib.checks.Preconditions.failIllegalArgument("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // The mask keeps end from sign-extending over start. For example, start 2 and end 5 pack
        // to 0x0000000200000005.
        final long min = (long)start << 32 | end & 0xFFFFFFFFL;
        t3.TextRangeDefaults textRangeDefaults = t3.TextRangeUtils.DEFAULT;
        return min;
    }

    /**
     * Clamps both halves of a packed range into 0 to maxOffset. For example, with maxOffset 4, the
     * range (2, 7) becomes (2, 4).
     */
    public static final long coerceRange(int maxOffset, long packedWidth) {
        final t3.TextRangeDefaults textRangeDefaults = t3.TextRangeUtils.DEFAULT;
        int n = (int)(packedWidth >> 32);
        if (n < 0) {
            n = 0;
        }
        if (n > maxOffset) {
            n = maxOffset;
        }
        int n2 = (int)(packedWidth & 0xFFFFFFFFL);
        if (n2 < 0) {
            n2 = 0;
        }
        if (n2 > maxOffset) {
            n2 = maxOffset;
        }
        // When neither half changed, the original long is returned without repacking.
        if (n == (int)(packedWidth >> 32) && n2 == (int)(packedWidth & 0xFFFFFFFFL)) {
            return packedWidth;
        }
        return packRange(n, n2);
    }
}
