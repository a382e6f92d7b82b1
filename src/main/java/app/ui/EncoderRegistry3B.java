/*
 * Singleton ObjectEncoder whose encode always throws the error from EncoderFields.encodingError.
 * Its static block chains FieldTag descriptors for tags 1 to 3 through addField.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderFields;
import encoding.ObjectEncoder;

public final class EncoderRegistry3B implements ObjectEncoder {
    public static final EncoderRegistry3B INSTANCE = new EncoderRegistry3B();

    @Override
    public final void encode(Object object, Object content) {
        throw EncoderFields.encodingError(object);
    }

    // Builds the field descriptors with tags 1 to 3.
    static {
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        // addField returns the builder that receives the next tag.
        FieldTagBuilder builder2 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder.build()));
        builder2.tag = 2;
        FieldTagBuilder builder3 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder2.build()));
        builder3.tag = 3;
        // The last descriptor goes to addLastField, not addField.
        EncoderFields.addLastField(EncoderFields.properties(FieldTag.class, builder3.build()));
    }
}
