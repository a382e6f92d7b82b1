/*
 * Shared ObjectEncoder instance whose class setup builds a single Descriptor at index 1 and passes
 * it straight to w1_2.z; a always throws.
 */
package app.ui;

import app.verify.connect.encoder.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class OneFieldPlainEncoder implements ObjectEncoder {
    public static final OneFieldPlainEncoder INSTANCE = new OneFieldPlainEncoder();

    // Single field descriptor at index 1.
    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.index = 1;
        w1_2.z(w1_2.r(Descriptor.class, descriptorBuilder.build()));
    }

    @Override // app.verify.connect.encoder.ObjectEncoder
    public final void a(Object value, Object context) {
        // value goes to w1_2.k and its result is thrown; context is not read.
        throw w1_2.k(value);
    }
}
