/*
 * Builds three FieldDescriptor values tagged 1 to 3 at class initialization as a chain, each
 * builder coming from the preceding descriptor. Only the tag-3 descriptor goes to w1_2.z, and
 * encode never returns normally.
 */
package app.core;

import fn.ObjectEncoder;

public final class KeyTemplateChain3B implements ObjectEncoder {
    /**
     * This singleton is constructed before the descriptors below exist, since static
     * initialization runs top to bottom.
     */
    public static final app.core.KeyTemplateChain3B INSTANCE = new app.core.KeyTemplateChain3B();

    static {
        // Field tags 1 to 3
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        // The tag-2 and tag-3 builders each come from w1_2.j applied to the prior built
        // descriptor, so reordering these steps breaks the chain.
        FieldDescriptorBuilder fieldDescriptorBuilder2 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder2.tag = 2;
        FieldDescriptorBuilder fieldDescriptorBuilder4 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder2.build()));
        fieldDescriptorBuilder4.tag = 3;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder4.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws the result of w1_2.k(obj), and obj2 is unused.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
