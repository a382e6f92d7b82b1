/*
 * Registers a MessageType chain of three fields, tagged 1 to 3, during class initialisation. The
 * instance field is assigned before that chain is built, and a always throws.
 */
package app.ui;

import fn.d_2;

public final class ThreeFieldSchemaD implements d_2 {
    public static final ThreeFieldSchemaD instance = new ThreeFieldSchemaD();

    static {
        SchemaBuilder fieldA = new SchemaBuilder();
        fieldA.tag = 1;
        SchemaBuilder fieldB = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldA.build()));
        fieldB.tag = 2;
        // The tag is assigned before build(). The third field is the one handed to w1_2.z.
        SchemaBuilder fieldC = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldB.build()));
        fieldC.tag = 3;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldC.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Never completes normally and throws a value based on obj.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
