/*
 * Singleton ObjectEncoder whose class load builds a single tag-1 descriptor for w1_2.z, and whose
 * encode always throws the value w1_2.k gives for obj.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

public final class OneFieldEncoderAlt implements ObjectEncoder {
    public static final OneFieldEncoderAlt INSTANCE = new OneFieldEncoderAlt();

    @Override
    public final void encode(Object obj, Object context) {
        throw w1_2.k(obj);
    }

    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.tag = 1;
        w1_2.z(w1_2.r(Descriptor.class, builder.build()));
    }
}
