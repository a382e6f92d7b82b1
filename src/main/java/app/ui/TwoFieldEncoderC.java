/*
 * Object encoder whose static setup passes two Descriptor values, 1 and 2, through w1_2. encode
 * never returns normally and throws through w1_2.k for the object.
 */
package app.ui;

import app.encoders.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class TwoFieldEncoderC implements ObjectEncoder {
    public static final TwoFieldEncoderC INSTANCE = new TwoFieldEncoderC();

    @Override
    public final void encode(final Object o, final Object o2) {
        throw w1_2.k(o);
    }

    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.number = 1;
        // Number 2 is built from the builder w1_2.h returns and ends at w1_2.z.
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 2;
        w1_2.z(w1_2.r(Descriptor.class, descriptorBuilder.build()));
    }
}
