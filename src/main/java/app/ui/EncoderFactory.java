/*
 * Holds one shared instance of an fn.d_2 implementation. Its static block chains four
 * SchemaBuilders with tags 1 to 4. Each built result is passed with MessageType.class to w1_2.r,
 * and w1_2.h turns that into the next builder. The fourth result goes to w1_2.z instead.
 */
package app.ui;

public final class EncoderFactory
implements fn.d_2 {
	public static final EncoderFactory instance = new EncoderFactory();

	static {
		SchemaBuilder schemaBuilder = new SchemaBuilder();
		schemaBuilder.tag = 1;
		SchemaBuilder secondBuilder = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class,
				schemaBuilder.build()));
		secondBuilder.tag = 2;
		SchemaBuilder thirdBuilder = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class,
				secondBuilder.build()));
		thirdBuilder.tag = 3;
		SchemaBuilder fourthBuilder = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class,
				thirdBuilder.build()));
		fourthBuilder.tag = 4;
		com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class,
				fourthBuilder.build()));
	}

	@Override
	public final void a(Object value, Object context) {
		// a never returns normally; it throws the value w1_2.k returns for value.
		throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(value);
	}
}
