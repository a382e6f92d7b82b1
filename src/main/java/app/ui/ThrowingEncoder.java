/*
 * Holds one shared instance of an fn.d_2 implementation. Its static block passes a tag-1 schema
 * with MessageType.class through w1_2.r into w1_2.z.
 */
package app.ui;

public final class ThrowingEncoder
implements fn.d_2 {
	public static final ThrowingEncoder instance = new ThrowingEncoder();

	static {
		SchemaBuilder schemaBuilder = new SchemaBuilder();
		schemaBuilder.tag = 1;
		com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.z(com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class,
				schemaBuilder.build()));
	}

	@Override
	public final void a(Object value, Object context) {
		// a never returns normally; it throws w1_2.k's result for value.
		throw com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.k(value);
	}
}
