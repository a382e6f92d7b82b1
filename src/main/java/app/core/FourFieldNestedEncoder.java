/*
 * Exposes a stateless encoder singleton; its class initialiser chains four field descriptors with
 * tags 1, 2, 3 and 4. Each built descriptor passes with FieldDescriptor.class through w1_2.s, and
 * w1_2.j turns the result into the next builder. encode never completes normally: it throws the
 * value w1_2.k returns for its first argument.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import encoder.ObjectEncoder;

public final class FourFieldNestedEncoder implements ObjectEncoder {
    public static final FourFieldNestedEncoder INSTANCE;

    static {
        FourFieldNestedEncoder fourFieldNestedEncoder = new FourFieldNestedEncoder();
        // INSTANCE is published ahead of the descriptor chain.
        INSTANCE = fourFieldNestedEncoder;
        // One field descriptor per tag, each builder taken from the previous step.
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        FieldDescriptorBuilder fieldDescriptorBuilder2 = w1_2.j(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder2.tag = 2;
        FieldDescriptorBuilder fieldDescriptorBuilder3 = w1_2.j(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder2.build()));
        fieldDescriptorBuilder3.tag = 3;
        FieldDescriptorBuilder fieldDescriptorBuilder4 = w1_2.j(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder3.build()));
        fieldDescriptorBuilder4.tag = 4;
        // Tag 4 ends the chain through w1_2.z, and its result is not kept.
        w1_2.z(w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw w1_2.k(obj);
    }
}
