/*
 * Singleton encoder whose encode never returns normally: it throws whatever w1_2.k gives for the
 * value. Its static block chains seven ProtoTagBuilder descriptors and passes the last result to
 * w1_2.z.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoders.ObjectEncoder;

public final class SchemaSevenEncoder implements ObjectEncoder {
    public static final SchemaSevenEncoder INSTANCE = new SchemaSevenEncoder();

    @Override
    public final void encode(Object value, Object ctx) {
        throw w1_2.k(value);
    }

    // Field tags 1 to 7.
    static {
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag = 1;
        // Each builder comes from the previous build result; setting its tag only after that step
        // keeps the tags in order from 1 to 7.
        ProtoTagBuilder tagBuilder2 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder.build()));
        tagBuilder2.tag = 2;
        ProtoTagBuilder tagBuilder3 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder2.build()));
        tagBuilder3.tag = 3;
        ProtoTagBuilder tagBuilder4 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder3.build()));
        tagBuilder4.tag = 4;
        ProtoTagBuilder tagBuilder5 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder4.build()));
        tagBuilder5.tag = 5;
        ProtoTagBuilder tagBuilder6 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder5.build()));
        tagBuilder6.tag = 6;
        ProtoTagBuilder tagBuilder7 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder6.build()));
        tagBuilder7.tag = 7;
        w1_2.z(w1_2.r(ProtoField.class, tagBuilder7.build()));
    }
}
