/*
 * Encoder singleton whose encode always throws. When the class loads, a static block describes a
 * chain of five fields with tags 1 to 5 through EncoderHelper.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderHelper;

import fn.ObjectEncoder;

public final class FiveFieldSchemaEncoder implements ObjectEncoder {
    public static final FiveFieldSchemaEncoder INSTANCE =
            new FiveFieldSchemaEncoder();

    /**
     * Never returns normally. It throws whatever EncoderHelper.encodeError builds from the first
     * argument and ignores the second.
     */
    @Override
    public final void encode(
            final Object ignored,
            final Object unused) {
        throw EncoderHelper.encodeError(ignored);
    }

    // describes the fields with tags 1 to 5
    static {
        // Each step sets the tag before build, passes the built value with ChainStepType.class to
        // property, and takes the next builder from nextField. The tags come out in order 1, 2, 3,
        // 4, 5.
        ChainLinkBuilder builder = new ChainLinkBuilder();
        builder.tag = 1;
        ChainLinkBuilder second = EncoderHelper.nextField(
                EncoderHelper.property(ChainStepType.class, builder.build()));
        second.tag = 2;
        ChainLinkBuilder third = EncoderHelper.nextField(
                EncoderHelper.property(ChainStepType.class, second.build()));
        third.tag = 3;
        ChainLinkBuilder fourth = EncoderHelper.nextField(
                EncoderHelper.property(ChainStepType.class, third.build()));
        fourth.tag = 4;
        ChainLinkBuilder fifth = EncoderHelper.nextField(
                EncoderHelper.property(ChainStepType.class, fourth.build()));
        fifth.tag = 5;
        // The fifth field is closed with lastField instead of nextField, so the chain stops here.
        EncoderHelper.lastField(
                EncoderHelper.property(ChainStepType.class, fifth.build()));
    }

}
