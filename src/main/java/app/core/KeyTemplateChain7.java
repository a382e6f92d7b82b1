/*
 * Builds seven FieldDescriptor values tagged 1 through 7 in one static initializer, forming a
 * chain in which each builder after the first is derived from the descriptor built just before it.
 * Each derivation passes the built descriptor, paired with FieldDescriptor.class by w1_2.s, to
 * w1_2.j and sets the next tag on the result. Only the tag-7 descriptor reaches w1_2.z, and the
 * encode method never completes normally.
 */
package app.core;

import fn.ObjectEncoder;

public final class KeyTemplateChain7 implements ObjectEncoder {
    /**
     * Created before the static block below runs, because static initializers execute in textual
     * order, so no descriptor exists yet when this instance is constructed.
     */
    public static final app.core.KeyTemplateChain7 INSTANCE = new app.core.KeyTemplateChain7();

    static {
        // Field tags 1 to 7
        FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
        fieldDescriptorBuilder.tag = 1;
        // Each line reads the builder tagged in the line before it, so the seven steps have to run
        // in exactly this order. Adding a tag means inserting a step and shifting the later tag
        // numbers.
        FieldDescriptorBuilder fieldDescriptorBuilder2 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder.build()));
        fieldDescriptorBuilder2.tag = 2;
        FieldDescriptorBuilder fieldDescriptorBuilder4 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder2.build()));
        fieldDescriptorBuilder4.tag = 3;
        FieldDescriptorBuilder fieldDescriptorBuilder6 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder4.build()));
        fieldDescriptorBuilder6.tag = 4;
        FieldDescriptorBuilder fieldDescriptorBuilder8 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder6.build()));
        fieldDescriptorBuilder8.tag = 5;
        FieldDescriptorBuilder fieldDescriptorBuilder10 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder8.build()));
        fieldDescriptorBuilder10.tag = 6;
        FieldDescriptorBuilder fieldDescriptorBuilder12 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.j(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder10.build()));
        fieldDescriptorBuilder12.tag = 7;
        // The last descriptor, tag 7, is the only one passed on here.
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.s(FieldDescriptor.class, fieldDescriptorBuilder12.build()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Throws whatever w1_2.k returns for obj, so no call returns normally, and obj2 is
        // ignored.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
