/*
 * Gives callers a shared INSTANCE whose a method rejects all data by throwing what w1_2.k returns.
 * Its static initializer chains six SchemaBuilder steps with tags 1 to 6: w1_2.r keys each built
 * result under MessageType.class, and w1_2.h supplies the following builder.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import fn.d_2;

public final class UnsupportedSixFieldEncoderAlt implements d_2 {
    public static final UnsupportedSixFieldEncoderAlt INSTANCE = new UnsupportedSixFieldEncoderAlt();

    // Encoding is not supported; always throws.
    @Override
    public final void a(Object data, Object ctx) {
        throw w1_2.k(data);
    }

    static {
        SchemaBuilder b1 = new SchemaBuilder();
        b1.tag = 1;
        SchemaBuilder b2 = w1_2.h(w1_2.r(MessageType.class, b1.build()));
        b2.tag = 2;
        SchemaBuilder b3 = w1_2.h(w1_2.r(MessageType.class, b2.build()));
        b3.tag = 3;
        SchemaBuilder b4 = w1_2.h(w1_2.r(MessageType.class, b3.build()));
        b4.tag = 4;
        SchemaBuilder b5 = w1_2.h(w1_2.r(MessageType.class, b4.build()));
        b5.tag = 5;
        SchemaBuilder b6 = w1_2.h(w1_2.r(MessageType.class, b5.build()));
        b6.tag = 6;
        // The sixth map is passed to w1_2.z, and nothing from the chain is stored.
        w1_2.z(w1_2.r(MessageType.class, b6.build()));
    }
}
