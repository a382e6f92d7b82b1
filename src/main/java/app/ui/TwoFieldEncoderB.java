package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

/**
 * Singleton ObjectEncoder whose encode always throws and whose static block builds descriptors
 * tagged 1 and 2 in order.
 */
public final class TwoFieldEncoderB implements ObjectEncoder {
    public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

    @Override
    public final void encode(Object obj, Object context) {
        throw w1_2.k(obj);
    }

    static {
        DescriptorBuilder first = new DescriptorBuilder();
        first.tag = 1;
        // The second builder comes from the built tag-1 descriptor via w1_2.r and w1_2.h; its own
        // descriptor then goes to w1_2.z.
        DescriptorBuilder second = w1_2.h(w1_2.r(Descriptor.class, first.build()));
        second.tag = 2;
        w1_2.z(w1_2.r(Descriptor.class, second.build()));
    }
}
