/*
 * Builds the longest descriptor chain here, six fields for MessageType, inside a static
 * initializer that runs once, when the class is first initialised. The instance field comes first
 * in source order, so it is assigned before the chain is built. The a method exists only to throw.
 */
package app.ui;

import fn.d_2;

public final class SixFieldSchema implements d_2 {
    public static final SixFieldSchema instance = new SixFieldSchema();

    static {
        SchemaBuilder field1 = new SchemaBuilder();
        // Tags 1 to 6 are set one by one, each before its build(). Each later builder is derived
        // from the field built just before it, so reordering these steps changes which tag follows
        // which.
        field1.tag = 1;
        SchemaBuilder field2 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, field1.build()));
        field2.tag = 2;
        SchemaBuilder field3 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, field2.build()));
        field3.tag = 3;
        SchemaBuilder field4 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, field3.build()));
        field4.tag = 4;
        SchemaBuilder field5 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, field4.build()));
        field5.tag = 5;
        SchemaBuilder field6 = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, field5.build()));
        field6.tag = 6;
        // Only the sixth built field reaches w1_2.z.
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, field6.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Throws on every call, with a value derived from obj.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
