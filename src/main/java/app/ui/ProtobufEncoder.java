/*
 * Exposes one shared instance whose method a always ends by throwing what w1_2.k builds from the
 * value. A static block runs once when the class loads and chains three SchemaBuilder steps
 * through w1_2 calls.
 */
package app.ui;

public final class ProtobufEncoder implements fn.d_2 {

    public static final ProtobufEncoder INSTANCE = new ProtobufEncoder();

    // Field descriptors with the protobuf tags 1, 2 and 3
    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder();
        // Each tag is set before build, and each later builder comes from w1_2.h applied to the
        // result for the one before, so the three steps depend on running in this order.
        schemaBuilder.tag = 1;
        SchemaBuilder secondBuilder = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, schemaBuilder.build()));
        secondBuilder.tag = 2;
        SchemaBuilder thirdBuilder = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, secondBuilder.build()));
        thirdBuilder.tag = 3;
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(
                com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, thirdBuilder.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(value);
    }
}
