/*
 * Singleton ObjectEncoder whose encode always throws the error from EncoderFields.encodingError,
 * so its only effect is its static setup. The static block chains FieldTag descriptors for tags 1
 * to 9. Each descriptor is built from a builder whose tag was just set, wrapped by
 * EncoderFields.properties, and handed to addField, which returns the builder for the next tag.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderFields;
import encoding.ObjectEncoder;

public final class EncoderRegistry9 implements ObjectEncoder {
    public static final EncoderRegistry9 INSTANCE = new EncoderRegistry9();

    @Override
    public final void encode(Object object, Object content) {
        // Every call ends here in an exception; callers cannot use this encoder to serialize a
        // value.
        throw EncoderFields.encodingError(object);
    }

    // Builds the field descriptors with tags 1 to 9.
    static {
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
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
        // The ninth descriptor goes to addLastField instead of addField, and no further builder is
        // taken from the result.
        EncoderFields.addLastField(EncoderFields.properties(FieldTag.class, builder9.build()));
    }
}
