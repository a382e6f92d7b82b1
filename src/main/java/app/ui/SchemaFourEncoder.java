/*
 * Singleton encoder whose encode never returns normally: it throws whatever w1_2.k gives for the
 * value. Its static block builds four ProtoTagBuilder descriptors in a chain and hands the last
 * result to w1_2.z.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoders.ObjectEncoder;

public final class SchemaFourEncoder implements ObjectEncoder {
    public static final SchemaFourEncoder INSTANCE = new SchemaFourEncoder();

    @Override
    public final void encode(Object value, Object ctx) {
        throw w1_2.k(value);
    }

    // Field tags 1 to 4.
    static {
        // Each builder after the first comes from the previous build result, and its tag is then
        // set one higher.
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag = 1;
        ProtoTagBuilder tagBuilder2 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder.build()));
        tagBuilder2.tag = 2;
        ProtoTagBuilder tagBuilder3 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder2.build()));
        tagBuilder3.tag = 3;
        ProtoTagBuilder tagBuilder4 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder3.build()));
        tagBuilder4.tag = 4;
        w1_2.z(w1_2.r(ProtoField.class, tagBuilder4.build()));
    }
}
