/*
 * Singleton ObjectEncoder whose static block chains four descriptor builders tagged 1 to 4 through
 * w1_2, and whose encode never returns normally.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

public final class FourFieldEncoder3 implements ObjectEncoder {
    public static final FourFieldEncoder3 INSTANCE = new FourFieldEncoder3();

    static {
        // Each later builder is derived from the previously built Descriptor via w1_2.r and
        // w1_2.h, so the tags are set strictly in the order 1, 2, 3, 4.
        DescriptorBuilder first = new DescriptorBuilder();
        first.tag = 1;
        DescriptorBuilder second = w1_2.h(w1_2.r(Descriptor.class, first.build()));
        second.tag = 2;
        DescriptorBuilder builder = w1_2.h(w1_2.r(Descriptor.class, second.build()));
        builder.tag = 3;
        builder = w1_2.h(w1_2.r(Descriptor.class, builder.build()));
        builder.tag = 4;
        w1_2.z(w1_2.r(Descriptor.class, builder.build()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Throws whatever w1_2.k returns for obj.
        throw w1_2.k(obj);
    }
}
