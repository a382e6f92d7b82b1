/*
 * Object encoder that, once when the class is initialized, passes three Descriptor values numbered
 * 1 to 3 through w1_2. encode never returns normally and throws through w1_2.k for the object.
 */
package app.ui;

import app.encoders.ObjectEncoder;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ThreeFieldEncoder3 implements ObjectEncoder {
    public static final ThreeFieldEncoder3 INSTANCE = new ThreeFieldEncoder3();

    @Override
    public final void encode(final Object o, final Object o2) {
        throw w1_2.k(o);
    }

    static {
        // Each next builder comes from w1_2.h, and number 3 ends at w1_2.z.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.number = 1;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 2;
        descriptorBuilder = w1_2.h(w1_2.r(Descriptor.class, descriptorBuilder.build()));
        descriptorBuilder.number = 3;
        w1_2.z(w1_2.r(Descriptor.class, descriptorBuilder.build()));
    }
}
