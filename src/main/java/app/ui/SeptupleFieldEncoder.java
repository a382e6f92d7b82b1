/*
 * Singleton ObjectEncoder whose class initializer chains seven ProtobufTag builds through w1_2
 * calls, numbering them in order.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoders.ObjectEncoder;

public final class SeptupleFieldEncoder
implements ObjectEncoder {
    public static final SeptupleFieldEncoder INSTANCE = new SeptupleFieldEncoder();

    @Override
    public final void encode(Object value, Object context) {
        throw w1_2.k(value);
    }

    // Protobuf tags 1 to 7 of the encoded fields.
    static {
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.tag = 1;
        // Each built tag is passed with ProtobufTag.class to w1_2.r, and w1_2.h on that result
        // gives the builder for the next tag.
        ProtobufTagBuilder builder2 = w1_2.h(w1_2.r(ProtobufTag.class, builder.build()));
        builder2.tag = 2;
        ProtobufTagBuilder builder3 = w1_2.h(w1_2.r(ProtobufTag.class, builder2.build()));
        builder3.tag = 3;
        ProtobufTagBuilder builder4 = w1_2.h(w1_2.r(ProtobufTag.class, builder3.build()));
        builder4.tag = 4;
        ProtobufTagBuilder builder5 = w1_2.h(w1_2.r(ProtobufTag.class, builder4.build()));
        builder5.tag = 5;
        ProtobufTagBuilder builder6 = w1_2.h(w1_2.r(ProtobufTag.class, builder5.build()));
        builder6.tag = 6;
        ProtobufTagBuilder builder7 = w1_2.h(w1_2.r(ProtobufTag.class, builder6.build()));
        builder7.tag = 7;
        // Only the seventh tag goes to w1_2.z; every earlier one feeds w1_2.h for the next
        // builder.
        w1_2.z(w1_2.r(ProtobufTag.class, builder7.build()));
    }
}
