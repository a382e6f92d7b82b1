/*
 * Singleton encoder whose encode always throws the result of w1_2.k for the value. Its static
 * block chains three ProtoTagBuilder descriptors and passes the last one to w1_2.z.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoders.ObjectEncoder;

public final class SchemaThreeEncoder implements ObjectEncoder {
    public static final SchemaThreeEncoder INSTANCE = new SchemaThreeEncoder();

    @Override
    public final void encode(Object value, Object ctx) {
        throw w1_2.k(value);
    }

    // Field tags 1 to 3.
    static {
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag = 1;
        ProtoTagBuilder tagBuilder2 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder.build()));
        tagBuilder2.tag = 2;
        ProtoTagBuilder tagBuilder3 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder2.build()));
        tagBuilder3.tag = 3;
        w1_2.z(w1_2.r(ProtoField.class, tagBuilder3.build()));
    }
}
