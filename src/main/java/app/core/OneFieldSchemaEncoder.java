/*
 * Encoder singleton whose encode always throws. When the class loads, a static block describes a
 * single field with tag 1.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderHelper;

import fn.ObjectEncoder;

public final class OneFieldSchemaEncoder implements ObjectEncoder {
    public static final OneFieldSchemaEncoder INSTANCE =
            new OneFieldSchemaEncoder();

    /**
     * Always throws the error EncoderHelper.encodeError builds from the first argument.
     */
    @Override
    public final void encode(
            final Object ignored,
            final Object unused) {
        throw EncoderHelper.encodeError(ignored);
    }

    // describes the field with tag 1
    static {
        ChainLinkBuilder builder = new ChainLinkBuilder();
        builder.tag = 1;
        // There is only one field, so lastField is called directly and nextField is never used.
        EncoderHelper.lastField(
                EncoderHelper.property(ChainStepType.class, builder.build()));
    }

}
