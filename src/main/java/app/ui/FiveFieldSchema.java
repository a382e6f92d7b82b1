/*
 * Builds a five-field descriptor chain for MessageType once, in the static initializer, when the
 * class is first initialised. The instance field comes first in source order, so it is assigned
 * before that block runs. The a method ends every call by throwing.
 */
package app.ui;

import fn.d_2;

public final class FiveFieldSchema implements d_2 {
    public static final FiveFieldSchema instance = new FiveFieldSchema();

    static {
        // Each SchemaBuilder gets its tag before build(), so the tags run 1 to 5 in order. Each
        // following builder comes from the previous built field, and the last built field goes to
        // w1_2.z.
        SchemaBuilder fieldA = new SchemaBuilder();
        fieldA.tag = 1;
        SchemaBuilder fieldCode = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldA.build()));
        fieldCode.tag = 2;
        SchemaBuilder fieldDesc = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldCode.build()));
        fieldDesc.tag = 3;
        SchemaBuilder fieldParentId = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldDesc.build()));
        fieldParentId.tag = 4;
        SchemaBuilder fieldTypes = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldParentId.build()));
        fieldTypes.tag = 5;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldTypes.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // The thrown value comes from the first argument.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
