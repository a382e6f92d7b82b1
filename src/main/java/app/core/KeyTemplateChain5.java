/*
 * Builds five FieldDescriptor values tagged 1 through 5 in a static initializer. The first builder
 * is created directly, and each later one is obtained by passing the previous built descriptor,
 * paired with FieldDescriptor.class through w1_2.s, to w1_2.j. Only the tag-5 descriptor is handed
 * to w1_2.z, and encode never completes normally.
 */
package app.core;

import fn.ObjectEncoder;

public final class KeyTemplateChain5 implements ObjectEncoder {
    /**
     * Constructed before the static block below runs, because static initializers execute in
     * textual order, so the descriptors do not yet exist at that point.
     */
    public static final app.core.KeyTemplateChain5 INSTANCE = new app.core.KeyTemplateChain5();

    static {
        // Field tags 1 to 5
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        // Every step reads the builder set in the step before it, so adding or moving a tag means
        // keeping this chain unbroken.
        FieldDescriptorBuilder fieldDescriptorBuilder2 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder2.tag = 2;
        FieldDescriptorBuilder fieldDescriptorBuilder4 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder2.build()));
        fieldDescriptorBuilder4.tag = 3;
        FieldDescriptorBuilder fieldDescriptorBuilder6 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder4.build()));
        fieldDescriptorBuilder6.tag = 4;
        FieldDescriptorBuilder fieldDescriptorBuilder8 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder6.build()));
        fieldDescriptorBuilder8.tag = 5;
        // Only the last descriptor in the chain is passed on here.
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder8.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws whatever w1_2.k returns for obj, and obj2 is not read.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
