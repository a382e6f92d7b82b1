/*
 * Registers a two-field schema with EncoderSupport at class initialisation; encode never returns
 * normally.
 */
package app.ui;

import app.encoding.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderSupport;

public final class TwoFieldEncoder2 implements ObjectEncoder {
    public static final TwoFieldEncoder2 INSTANCE = new TwoFieldEncoder2();

    static {
        // The tag-1 build is annotated and fed to newBuilder, and the tag-2 builder made from it
        // supplies the registered result.
        SchemaBuilder sb = new SchemaBuilder();
        sb.tag = 1;
        SchemaBuilder s1 = EncoderSupport.newBuilder(EncoderSupport.annotate(MessageType.class, sb.build()));
        s1.tag = 2;
        EncoderSupport.register(EncoderSupport.annotate(MessageType.class, s1.build()));
    }

    @Override
    public void encode(Object obj, Object context) {
        throw EncoderSupport.encodingFailure(obj);
    }
}
