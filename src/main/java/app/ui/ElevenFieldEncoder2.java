/*
 * Object encoder whose static setup passes eleven Descriptor values, numbered 1 through 11,
 * through w1_2 once when the class is initialized. Its encode method never returns normally.
 */
package app.ui;

import app.encoders.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ElevenFieldEncoder2 implements ObjectEncoder {
    public static final ElevenFieldEncoder2 INSTANCE = new ElevenFieldEncoder2();

    @Override
    public final void encode(final Object o, final Object o2) {
        // Every call ends in a throw through w1_2.k for the object, and the second argument is not
        // read.
        throw w1_2.k(o);
    }

    static {
        // Each step sets number on the current builder before build, so the built Descriptor
        // carries that number.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.number = 1;
        // The builder for the next number is the one w1_2.h returns, not the first builder, so
        // each step depends on the one before it.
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
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 7;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 8;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 9;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 10;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 11;
        // Number 11 goes to w1_2.z instead of w1_2.h, which closes the chain.
        w1_2.z(w1_2.r(Descriptor.class, descriptorBuilder.build()));
    }
}
