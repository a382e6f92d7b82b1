/*
 * Object encoder whose static setup passes six Descriptor values, numbered 1 to 6, through w1_2
 * once when the class is initialized. encode never returns normally and throws through w1_2.k for
 * its first argument.
 */
package app.ui;

import app.encoders.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class SixFieldEncoder2 implements ObjectEncoder {
    public static final SixFieldEncoder2 INSTANCE = new SixFieldEncoder2();

    @Override
    public final void encode(final Object o, final Object o2) {
        throw w1_2.k(o);
    }

    static {
        // Each number is set before build. The builder for the next number is the one w1_2.h
        // returns, and number 6 goes to w1_2.z instead, which ends the chain.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.number = 1;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 2;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 3;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 4;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 5;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 6;
        w1_2.z(w1_2.r(Descriptor.class, descriptorBuilder.build()));
    }
}
