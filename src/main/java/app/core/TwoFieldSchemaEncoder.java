/*
 * Encoder singleton whose encode always throws. When the class loads, a static block describes two
 * chained fields with tags 1 and 2.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderHelper;

import fn.ObjectEncoder;

public final class TwoFieldSchemaEncoder implements ObjectEncoder {
    public static final TwoFieldSchemaEncoder INSTANCE =
            new TwoFieldSchemaEncoder();

    /**
     * Always throws the error EncoderHelper.encodeError builds from the first argument.
     */
    @Override
    public final void encode(
            final Object ignored,
            final Object unused) {
        throw EncoderHelper.encodeError(ignored);
    }

    // describes the fields with tags 1 and 2
    static {
        // Tag 1 is built and linked with nextField. Tag 2 is closed with lastField.
        ChainLinkBuilder builder = new ChainLinkBuilder();
        builder.tag = 1;
        ChainLinkBuilder second = EncoderHelper.nextField(
                EncoderHelper.property(ChainStepType.class, builder.build()));
        second.tag = 2;
        EncoderHelper.lastField(
                EncoderHelper.property(ChainStepType.class, second.build()));
    }

}
