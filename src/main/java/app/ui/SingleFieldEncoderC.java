/*
 * Registers a schema holding only tag 1 with EncoderSupport at class initialisation. encode never
 * returns normally.
 */
package app.ui;

import app.encoding.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncoderSupport;

public final class SingleFieldEncoderC implements ObjectEncoder {
    public static final SingleFieldEncoderC INSTANCE = new SingleFieldEncoderC();

    static {
        SchemaBuilder sb = new SchemaBuilder();
        sb.tag = 1;
        EncoderSupport.register(EncoderSupport.annotate(MessageType.class, sb.build()));
    }

    @Override
    public void encode(Object obj, Object context) {
        // Every call ends by throwing the failure built by encodingFailure for the object.
        throw EncoderSupport.encodingFailure(obj);
    }
}
