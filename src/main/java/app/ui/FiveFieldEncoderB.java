/*
 * Builds a five-field schema during class initialisation through chained SchemaBuilder steps and
 * registers the last annotated result. encode never returns normally and throws what
 * encodingFailure builds.
 */
package app.ui;

import app.encoding.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderSupport;

public final class FiveFieldEncoderB implements ObjectEncoder {
    public static final FiveFieldEncoderB INSTANCE = new FiveFieldEncoderB();

    static {
        SchemaBuilder sb = new SchemaBuilder();
        sb.tag = 1;
        SchemaBuilder s1 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, sb.build()));
        s1.tag = 2;
        SchemaBuilder s2 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s1.build()));
        // Tag 3 is not used: after tag 2 the chain continues at 4, giving tags 1, 2, 4, 5 and 6.
        s2.tag = 4;
        SchemaBuilder s3 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s2.build()));
        s3.tag = 5;
        SchemaBuilder s4 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s3.build()));
        s4.tag = 6;
        EncoderSupport.register(EncoderSupport.annotate(MessageType.class, s4.build()));
    }

    @Override
    public void encode(Object obj, Object context) {
        throw EncoderSupport.encodingFailure(obj);
    }
}
