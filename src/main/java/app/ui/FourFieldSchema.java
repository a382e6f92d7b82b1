/*
 * Defines a four-field descriptor chain for MessageType in its static initializer, which runs
 * once, when the class is first initialised. The public instance field is assigned before that
 * block runs.
 */
package app.ui;

import fn.d_2;

public final class FourFieldSchema implements d_2 {
    public static final FourFieldSchema instance = new FourFieldSchema();

    static {
        // Each builder receives tag 1 to 4 before build(). The next builder is obtained from the
        // field just built, and the fourth result is passed to w1_2.z.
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
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, fieldD.build()));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Every call throws a value produced from obj.
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(obj);
    }
}
