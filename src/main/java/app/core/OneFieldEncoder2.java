/*
 * Defines a stateless encoder singleton whose class initialiser builds a single descriptor with
 * tag 1 and feeds it through w1_2.s and w1_2.z. encode always throws whatever w1_2.k returns.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoder.ObjectEncoder;

public final class OneFieldEncoder2 implements ObjectEncoder {
    public static final OneFieldEncoder2 INSTANCE;

    static {
        OneFieldEncoder2 oneFieldEncoder2 = new OneFieldEncoder2();
        INSTANCE = oneFieldEncoder2;
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        w1_2.z(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw w1_2.k(obj);
    }
}
