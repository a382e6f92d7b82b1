/*
 * Passes an eleven-field message schema to EncoderSupport.register once, during class
 * initialisation. INSTANCE already exists by then, because static initialisers run in source
 * order.
 */
package app.ui;

import app.encoding.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderSupport;

public final class ElevenFieldEncoder implements ObjectEncoder {
    public static final ElevenFieldEncoder INSTANCE = new ElevenFieldEncoder();

    static {
        // Each step sets the builder's tag, builds it, annotates the result with MessageType.class
        // and feeds that to newBuilder for the next builder. The tags therefore run 1 to 11, each
        // builder starting from the previous annotated result.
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
        SchemaBuilder s5 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s4.build()));
        s5.tag = 6;
        SchemaBuilder s6 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s5.build()));
        s6.tag = 7;
        SchemaBuilder s7 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s6.build()));
        s7.tag = 8;
        SchemaBuilder s8 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s7.build()));
        s8.tag = 9;
        SchemaBuilder s9 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s8.build()));
        s9.tag = 10;
        SchemaBuilder s10 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, s9.build()));
        s10.tag = 11;
        // Only the final annotated result, built after tag 11 is set, reaches register.
        EncoderSupport.register(EncoderSupport.annotate(MessageType.class, s10.build()));
    }

    @Override
    public void encode(Object obj, Object context) {
        // Never returns normally: it throws whatever encodingFailure builds for the object.
        throw EncoderSupport.encodingFailure(obj);
    }
}
