/*
 * Builds a two-field descriptor chain for MessageType once, during class initialisation. The
 * public instance is assigned before that block runs, and a only throws.
 */
package app.ui;

import fn.d_2;

public final class TwoFieldSchema implements d_2 {
    public static final TwoFieldSchema instance = new TwoFieldSchema();

    static {
        SchemaBuilder fieldCode = new SchemaBuilder();
        fieldCode.tag = 1;
        // The second builder is derived from the first built field, and it gets tag 2 before its
        // own build().
        SchemaBuilder fieldName = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldCode.build()));
        fieldName.tag = 2;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldName.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Each call throws a value derived from obj.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
