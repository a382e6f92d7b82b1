/*
 * Holds a stateless encoder singleton. Its static block builds one tag-1 field descriptor and
 * passes it, with FieldDescriptor.class, to w1_2.s and then w1_2.z. encode always throws w1_2.k's
 * result for its first argument.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoder.ObjectEncoder;

public final class OneFieldAltEncoder implements ObjectEncoder {
    public static final OneFieldAltEncoder INSTANCE;

    static {
        OneFieldAltEncoder oneFieldAltEncoder = new OneFieldAltEncoder();
        INSTANCE = oneFieldAltEncoder;
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        w1_2.z(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw w1_2.k(obj);
    }
}
