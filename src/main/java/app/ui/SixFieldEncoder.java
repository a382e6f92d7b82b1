/*
 * Singleton ObjectEncoder that, when the class loads, chains six descriptor builders tagged 1
 * through 6 via w1_2; its encode never returns normally.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

public final class SixFieldEncoder implements ObjectEncoder {
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // Always throws the value w1_2.k produces for obj.
        throw w1_2.k(obj);
    }

    static {
        // Each later builder is obtained from the previously built Descriptor through w1_2.r and
        // w1_2.h, so a tag is set only after the prior descriptor is built.
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.tag = 1;

        DescriptorBuilder descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, builder
                .build()));
        descriptorBuilder.tag = 2;

        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder
                .build()));
        descriptorBuilder.tag = 3;

        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder
                .build()));
        descriptorBuilder.tag = 4;

        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder
                .build()));
        descriptorBuilder.tag = 5;

        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder
                .build()));
        descriptorBuilder.tag = 6;

        // The sixth descriptor goes to w1_2.z rather than w1_2.h, which ends the chain.
        w1_2.z(w1_2.r(Descriptor.class, descriptorBuilder
                .build()));
    }
}
