/*
 * Sets up a second five-field descriptor chain for MessageType during class initialisation, after
 * the shared instance field has been assigned. Its a method never returns normally and throws on
 * every call.
 */
package app.ui;

import fn.d_2;

public final class FiveFieldSchemaB implements d_2 {
    public static final FiveFieldSchemaB instance = new FiveFieldSchemaB();

    static {
        // Tags are assigned 1 through 5, each before its build() call. Each new builder is
        // produced from the field built just before it, and the fifth field is finally handed to
        // w1_2.z.
        SchemaBuilder fieldA = new SchemaBuilder();
        fieldA.tag = 1;
        SchemaBuilder fieldB = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldA.build()));
        fieldB.tag = 2;
        SchemaBuilder fieldC = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldB.build()));
        fieldC.tag = 3;
        SchemaBuilder fieldD = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldC.build()));
        fieldD.tag = 4;
        SchemaBuilder fieldE = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldD.build()));
        fieldE.tag = 5;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldE.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // The exception thrown here comes from the first argument.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
