/*
 * Singleton encoder whose encode always throws the result of w1_2.k. Its static block builds one
 * descriptor with ProtoTagBuilder.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoders.ObjectEncoder;

public final class SchemaOneEncoder implements ObjectEncoder {
    public static final SchemaOneEncoder INSTANCE = new SchemaOneEncoder();

    @Override
    public final void encode(Object value, Object ctx) {
        throw w1_2.k(value);
    }

    // Field tag 1.
    static {
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag = 1;
        w1_2.z(w1_2.r(ProtoField.class, tagBuilder.build()));
    }
}
