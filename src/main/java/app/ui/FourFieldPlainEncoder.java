/*
 * Holds one shared ObjectEncoder instance; loading the class runs a four-step Descriptor chain
 * with indexes 1, 2, 3 and 4, and calling a throws.
 */
package app.ui;

import app.verify.connect.encoder.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class FourFieldPlainEncoder implements ObjectEncoder {
    public static final FourFieldPlainEncoder INSTANCE = new FourFieldPlainEncoder();

    // One field descriptor per index.
    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.index = 1;
        DescriptorBuilder descriptorBuilder2 = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder2.index = 2;
        DescriptorBuilder descriptorBuilder3 = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder2.build()));
        descriptorBuilder3.index = 3;
        DescriptorBuilder descriptorBuilder4 = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder3.build()));
        descriptorBuilder4.index = 4;
        // Index 4 is the last step, so its Descriptor goes to w1_2.z rather than to w1_2.h.
        w1_2.z(w1_2.r(Descriptor.class, descriptorBuilder4.build()));
    }

    @Override // app.verify.connect.encoder.ObjectEncoder
    public final void a(Object value, Object context) {
        // value is handed to w1_2.k and the returned throwable is thrown; context is not read.
        throw w1_2.k(value);
    }
}
