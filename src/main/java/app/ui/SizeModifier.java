/*
 * Compose helpers: one adds a solid-colour border element to a modifier, the other shrinks a size
 * whose two float halves are packed in one long.
 */
package app.ui;

import androidx.compose.foundation.BorderModifierNodeElement;

public abstract class SizeModifier {

    public static final k2.q_2 applyBorder(k2.q_2 modifier, float strokeWidth, long color, r2.i1_2 shape) {
        r2.l1_2 solidBrush = new r2.l1_2(color, null);
        // The border is appended after existing elements of modifier, using a brush built from
        // color.
        return modifier.then(new BorderModifierNodeElement(strokeWidth, solidBrush, shape, null));
    }

    // Subtracts the inset from both packed float halves, clamping each at zero.
    public static final long insetSize(long packed, float value) {
        // The high 32 bits hold the first float and the low 32 bits the second. For halves 10f and
        // 3f with value 4, the results are 6f and 0f.
        float floatValue1 = Float.intBitsToFloat((int)(packed >> 32));
        float maxValue1 = Math.max(0.0f, floatValue1 - value);
        float floatValue2 = Float.intBitsToFloat((int)(packed & 4294967295L));
        float maxValue2 = Math.max(0.0f, floatValue2 - value);
        long resultBits1 = Float.floatToRawIntBits(maxValue1);
        long resultBits2 = Float.floatToRawIntBits(maxValue2);
        // The mask stops the int-to-long widening from sign-extending into the high half.
        long size = (resultBits1 << 32) | (resultBits2 & 4294967295L);
        q2.a_2 companion = q2.b_2.a;
        return size;
    }
}
