/*
 * Singleton ObjectEncoder whose encode never writes output and throws whatever
 * EncoderFields.encodingError builds from the object, so the class's work is its static setup of
 * fifteen field descriptors. Each step in the static block sets a tag on the current
 * FieldTagBuilder, builds it, and wraps the result with EncoderFields.properties for FieldTag. It
 * then passes that to addField, whose returned builder carries the next tag.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderFields;
import encoding.ObjectEncoder;

public final class EncoderRegistry15 implements ObjectEncoder {
    public static final EncoderRegistry15 INSTANCE = new EncoderRegistry15();

    @Override
    public final void encode(Object object, Object content) {
        // Every call ends here in an exception; callers cannot use this encoder to serialize a
        // value.
        throw EncoderFields.encodingError(object);
    }

    // Builds the field descriptors with tags 1 to 15.
    static {
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        // Each descriptor must be built before the next builder exists, because that builder is
        // only obtained from the addField call that takes this descriptor.
        FieldTagBuilder builder2 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder.build()));
        builder2.tag = 2;
        FieldTagBuilder builder3 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder2.build()));
        builder3.tag = 3;
        FieldTagBuilder builder4 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder3.build()));
        builder4.tag = 4;
        FieldTagBuilder builder5 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder4.build()));
        builder5.tag = 5;
        FieldTagBuilder builder6 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder5.build()));
        builder6.tag = 6;
        FieldTagBuilder builder7 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder6.build()));
        builder7.tag = 7;
        FieldTagBuilder builder8 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder7.build()));
        builder8.tag = 8;
        FieldTagBuilder builder9 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder8.build()));
        builder9.tag = 9;
        FieldTagBuilder builder10 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder9.build()));
        builder10.tag = 10;
        FieldTagBuilder builder11 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder10.build()));
        builder11.tag = 11;
        FieldTagBuilder builder12 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder11.build()));
        builder12.tag = 12;
        FieldTagBuilder builder13 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder12.build()));
        builder13.tag = 13;
        FieldTagBuilder builder14 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder13.build()));
        builder14.tag = 14;
        FieldTagBuilder builder15 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder14.build()));
        builder15.tag = 15;
        // The fifteenth descriptor goes to addLastField instead of addField, and no further
        // builder is taken from the result.
        EncoderFields.addLastField(EncoderFields.properties(FieldTag.class, builder15.build()));
    }
}
