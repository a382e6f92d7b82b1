/*
 * Holds one shared instance of an fn.d_2 implementation. Its static block sets tag 1 on a
 * SchemaBuilder and passes the built result with MessageType.class to w1_2.r, then to w1_2.h,
 * which returns the builder for tag 2; that one goes through w1_2.r into w1_2.z.
 */
package app.ui;

public final class CountingEncoder
implements fn.d_2 {
	public static final CountingEncoder instance = new CountingEncoder();

	static {
		SchemaBuilder schemaBuilder = new SchemaBuilder();
		schemaBuilder.tag = 1;
		SchemaBuilder secondBuilder = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.h(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class,
				schemaBuilder.build()));
		secondBuilder.tag = 2;
		com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class,
				secondBuilder.build()));
	}

	@Override
	public final void a(Object value, Object context) {
		// a never returns normally; it throws whatever w1_2.k returns for value.
		throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(value);
	}
}
