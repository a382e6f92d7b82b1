/*
 * Holds a stateless encoder singleton that, on class load, builds descriptors for tags 1 and 2.
 * The first goes through w1_2.s and w1_2.j to produce the second builder, and the second ends in
 * w1_2.z. encode ignores its second argument and always throws.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoder.ObjectEncoder;

public final class TwoFieldNestedEncoder implements ObjectEncoder {
    public static final TwoFieldNestedEncoder INSTANCE;

    static {
        TwoFieldNestedEncoder twoFieldNestedEncoder = new TwoFieldNestedEncoder();
        // The instance is published ahead of the descriptor chain.
        INSTANCE = twoFieldNestedEncoder;
        // One field descriptor per tag, each builder taken from the previous step.
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        FieldDescriptorBuilder fieldDescriptorBuilder2 = w1_2.j(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder2.tag = 2;
        w1_2.z(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw w1_2.k(obj);
    }
}
