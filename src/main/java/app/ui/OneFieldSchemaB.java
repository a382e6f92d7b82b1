/*
 * Builds one tagged field for MessageType in its static initializer, when the class is first
 * initialised. The builder's tag is fixed at 1.
 */
package app.ui;

import fn.d_2;

public final class OneFieldSchemaB implements d_2 {
    public static final OneFieldSchemaB instance = new OneFieldSchemaB();

    static {
        SchemaBuilder builder = new SchemaBuilder();
        builder.tag = 1;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, builder.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Never returns normally and throws what w1_2.k gives for obj.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
