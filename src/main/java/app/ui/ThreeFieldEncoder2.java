/*
 * Singleton ObjectEncoder whose static setup builds field Descriptors 1, 2 and 3 in a chain; a
 * throws for any input.
 */
package app.ui;

import app.verify.connect.encoder.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ThreeFieldEncoder2 implements ObjectEncoder {
    public static final ThreeFieldEncoder2 INSTANCE = new ThreeFieldEncoder2();

    // One field descriptor per index.
    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.index = 1;
        // Index 2's builder depends on index 1's built Descriptor through w1_2.r and w1_2.h, and
        // index 3's builder on index 2's, which fixes the order.
        DescriptorBuilder descriptorBuilder2 = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder2.index = 2;
        DescriptorBuilder descriptorBuilder3 = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder2.build()));
        descriptorBuilder3.index = 3;
        w1_2.z(w1_2.r(Descriptor.class, descriptorBuilder3.build()));
    }

    @Override // app.verify.connect.encoder.ObjectEncoder
    public final void a(Object value, Object context) {
        throw w1_2.k(value);
    }
}
