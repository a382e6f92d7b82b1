/*
 * Registers a three-field schema with EncoderSupport during class initialisation and offers an
 * encode that never returns normally.
 */
package app.ui;

import app.encoding.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderSupport;

public final class ThreeFieldEncoderA implements ObjectEncoder {
    public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

    static {
        // Tags 1, 2 and 3 are set in order, each builder made by newBuilder from the previous
        // annotated build; only the tag-3 result is registered.
        SchemaBuilder sb = new SchemaBuilder();
        sb.tag = 1;
        SchemaBuilder s1 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, sb.build()));
        s1.tag = 2;
        SchemaBuilder s2 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s1.build()));
        s2.tag = 3;
        EncoderSupport.register(EncoderSupport.annotate(MessageType.class, s2.build()));
    }

    @Override
    public void encode(Object obj, Object context) {
        throw EncoderSupport.encodingFailure(obj);
    }
}
