/*
 * Singleton ObjectEncoder whose class initializer builds a chain of ProtobufTag values through
 * w1_2 calls.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoders.ObjectEncoder;

public final class DoubleFieldEncoderA
implements ObjectEncoder {
    public static final DoubleFieldEncoderA INSTANCE = new DoubleFieldEncoderA();

    @Override
    public final void encode(Object value, Object context) {
        throw w1_2.k(value);
    }

    // Protobuf tags 1 and 2 of the encoded fields.
    static {
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.tag = 1;
        // Each built tag is passed with ProtobufTag.class to w1_2.r, and w1_2.h on that result
        // gives the builder for the next tag.
        ProtobufTagBuilder builder2 = w1_2.h(w1_2.r(ProtobufTag.class, builder.build()));
        builder2.tag = 2;
        w1_2.z(w1_2.r(ProtobufTag.class, builder2.build()));
    }
}
