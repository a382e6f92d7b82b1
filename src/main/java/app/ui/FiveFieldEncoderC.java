/*
 * Registers a five-field schema with EncoderSupport once the class initialises. encode never
 * returns normally and throws the failure that encodingFailure builds for the object.
 */
package app.ui;

import app.encoding.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderSupport;

public final class FiveFieldEncoderC implements ObjectEncoder {
    public static final FiveFieldEncoderC INSTANCE = new FiveFieldEncoderC();

    static {
        // Each step sets a tag, builds, annotates with MessageType.class and seeds the next
        // builder, so the tags run 1 to 5 and only the fifth result reaches register.
        SchemaBuilder sb = new SchemaBuilder();
        sb.tag = 1;
        SchemaBuilder s1 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, sb.build()));
        s1.tag = 2;
        SchemaBuilder s2 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s1.build()));
        s2.tag = 3;
        SchemaBuilder s3 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s2.build()));
        s3.tag = 4;
        SchemaBuilder s4 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s3.build()));
        s4.tag = 5;
        EncoderSupport.register(EncoderSupport.annotate(MessageType.class, s4.build()));
    }

    @Override
    public void encode(Object obj, Object context) {
        throw EncoderSupport.encodingFailure(obj);
    }
}
