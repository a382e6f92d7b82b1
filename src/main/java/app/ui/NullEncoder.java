/*
 * Singleton ObjectEncoder whose static setup builds two field Descriptors, indexes 1 and 2; its a
 * method throws instead of encoding.
 */
package app.ui;

import app.verify.connect.encoder.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class NullEncoder implements ObjectEncoder {
    public static final NullEncoder INSTANCE = new NullEncoder();

    // One field descriptor per index.
    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.index = 1;
        // The index-2 builder is obtained through w1_2.h from the built index-1 Descriptor, so the
        // two steps must keep this order.
        DescriptorBuilder descriptorBuilder2 = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder2.index = 2;
        w1_2.z(w1_2.r(Descriptor.class, descriptorBuilder2.build()));
    }

    @Override // app.verify.connect.encoder.ObjectEncoder
    public final void a(Object value, Object context) {
        throw w1_2.k(value);
    }
}
