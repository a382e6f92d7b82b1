/*
 * Builds one FieldDescriptor tagged 1 in a static initializer and passes it through w1_2. The
 * encode method never completes normally.
 */
package app.core;

import fn.ObjectEncoder;

public final class KeyTemplateChain1 implements ObjectEncoder {
    public static final app.core.KeyTemplateChain1 INSTANCE = new app.core.KeyTemplateChain1();

    static {
        // Field tag 1
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws whatever w1_2.k returns for obj, and obj2 is not read.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
