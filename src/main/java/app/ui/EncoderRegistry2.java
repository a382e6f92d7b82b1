/*
 * Singleton ObjectEncoder whose encode always throws the error from EncoderFields.encodingError.
 * Its static block registers FieldTag descriptors with tags 1 and 2.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderFields;
import encoding.ObjectEncoder;

public final class EncoderRegistry2 implements ObjectEncoder {
    public static final EncoderRegistry2 INSTANCE = new EncoderRegistry2();

    @Override
    public final void encode(Object object, Object content) {
        throw EncoderFields.encodingError(object);
    }

    // Builds the field descriptors with tags 1 and 2.
    static {
        FieldTagBuilder builder = new FieldTagBuilder();
        builder.tag = 1;
        FieldTagBuilder builder2 = EncoderFields.addField(EncoderFields.properties(FieldTag.class, builder.build()));
        builder2.tag = 2;
        // The second descriptor goes to addLastField, not addField.
        EncoderFields.addLastField(EncoderFields.properties(FieldTag.class, builder2.build()));
    }
}
