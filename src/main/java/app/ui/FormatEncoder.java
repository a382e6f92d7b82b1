/*
 * Writes one field of a ClientInfo through an fn.e_2 context. The class loader builds a descriptor
 * named "format" from a tag-1 schema before any call to a.
 */
package app.ui;

import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder
implements fn.d_2 {
	public static final FormatEncoder instance = new FormatEncoder();
	public static final fn.c_2 formatDescriptor;

	static {
		SchemaBuilder schemaBuilder = new SchemaBuilder();
		schemaBuilder.tag = 1;
		HashMap hashMap = com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2.r(MessageType.class, schemaBuilder.build());
		formatDescriptor = new fn.c_2("format", androidx.activity.b_2.p(hashMap));
	}

	@Override
	public final void a(Object value, Object context) throws IOException {
		// A value that is not a ClientInfo, or a context that is not an fn.e_2, fails with
		// ClassCastException here.
		ClientInfo clientInfo = (ClientInfo)value;
		((fn.e_2)context).a(formatDescriptor, clientInfo.format);
	}
}
