/*
 * Singleton encoder whose encode always throws the result of w1_2.k for the value. Its static
 * block builds two chained ProtoTagBuilder descriptors, the second derived from the first.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoders.ObjectEncoder;

public final class SchemaTwoEncoder implements ObjectEncoder {
    public static final SchemaTwoEncoder INSTANCE = new SchemaTwoEncoder();

    @Override
    public final void encode(Object value, Object ctx) {
        throw w1_2.k(value);
    }

    // Field tags 1 and 2.
    static {
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag = 1;
        ProtoTagBuilder tagBuilder2 = w1_2.h(w1_2.r(ProtoField.class, tagBuilder.build()));
        tagBuilder2.tag = 2;
        w1_2.z(w1_2.r(ProtoField.class, tagBuilder2.build()));
    }
}
