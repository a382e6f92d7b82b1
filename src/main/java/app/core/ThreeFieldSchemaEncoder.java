/*
 * Encoder singleton whose encode always throws. When the class loads, a static block describes
 * three chained fields with tags 1 to 3.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderHelper;

import fn.ObjectEncoder;

public final class ThreeFieldSchemaEncoder implements ObjectEncoder {
    public static final ThreeFieldSchemaEncoder INSTANCE =
            new ThreeFieldSchemaEncoder();

    /**
     * Always throws the error EncoderHelper.encodeError builds from the first argument.
     */
    @Override
    public final void encode(
            final Object ignored,
            final Object unused) {
        throw EncoderHelper.encodeError(ignored);
    }

    // describes the fields with tags 1 to 3
    static {
        // Each tag is set before build. The two nextField calls link tags 1 to 2 and 2 to 3, and
        // lastField closes the chain.
        ChainLinkBuilder builder = new ChainLinkBuilder();
        builder.tag = 1;
        ChainLinkBuilder second = EncoderHelper.nextField(
                EncoderHelper.property(ChainStepType.class, builder.build()));
        second.tag = 2;
        ChainLinkBuilder third = EncoderHelper.nextField(
                EncoderHelper.property(ChainStepType.class, second.build()));
        third.tag = 3;
        EncoderHelper.lastField(
                EncoderHelper.property(ChainStepType.class, third.build()));
    }

}
