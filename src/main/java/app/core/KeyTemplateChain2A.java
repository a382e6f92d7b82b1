/*
 * Builds two FieldDescriptor values tagged 1 and 2 at class initialization, deriving the second
 * builder from the first descriptor. The encode method never completes normally.
 */
package app.core;

import fn.ObjectEncoder;

public final class KeyTemplateChain2A implements ObjectEncoder {
    public static final app.core.KeyTemplateChain2A INSTANCE = new app.core.KeyTemplateChain2A();

    static {
        // Field tags 1 and 2
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        // The tag-2 builder is whatever w1_2.j returns for the tag-1 descriptor, so the tag-1
        // build has to happen first.
        FieldDescriptorBuilder fieldDescriptorBuilder2 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder2.tag = 2;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder2.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws the result of w1_2.k(obj), and obj2 is unused.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
