/*
 * Holds a stateless encoder singleton; its static block builds four descriptors tagged 1 to 4.
 * Each one is combined with FieldDescriptor.class by w1_2.s, then w1_2.j returns the builder for
 * the following tag. The encode method ignores its second argument and always throws what w1_2.k
 * produces from the first.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoder.ObjectEncoder;

public final class FourFieldEncoder2 implements ObjectEncoder {
    public static final FourFieldEncoder2 INSTANCE;

    static {
        FourFieldEncoder2 fourFieldEncoder2 = new FourFieldEncoder2();
        // The singleton exists before the descriptors below are created.
        INSTANCE = fourFieldEncoder2;
        // One field descriptor per tag, each builder taken from the previous step.
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        FieldDescriptorBuilder fieldDescriptorBuilder2 = w1_2.j(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder2.tag = 2;
        FieldDescriptorBuilder fieldDescriptorBuilder3 = w1_2.j(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder2.build()));
        fieldDescriptorBuilder3.tag = 3;
        FieldDescriptorBuilder fieldDescriptorBuilder4 = w1_2.j(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder3.build()));
        fieldDescriptorBuilder4.tag = 4;
        // The last descriptor is passed to w1_2.z rather than w1_2.j, so no fifth builder is made.
        w1_2.z(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw w1_2.k(obj);
    }
}
