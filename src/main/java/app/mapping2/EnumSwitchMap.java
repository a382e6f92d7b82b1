/*
 * Builds a table from OptionKind ordinal to switch case number. Ordinal 2 maps to 1, ordinal 0 to
 * 2 and ordinal 1 to 3, and any later ordinals stay 0.
 */
package app.mapping2;

import app.options.OptionKind;

public abstract class EnumSwitchMap {

    // Case index for each constant, looked up by ordinal
    public static final int[] switchOrdinals;

    static {
        // Sized from OptionKind, so it needs at least three constants or the writes below go out
        // of bounds.
        int[] ordinals = new int[OptionKind.values().length];
        switchOrdinals = ordinals;

        try {
            ordinals[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinals[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
