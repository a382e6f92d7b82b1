/*
 * Exposes a shared d_2 instance whose static block chains two SchemaBuilder stages for
 * MessageType, with the tag set on each stage before build(). Its a method always ends in a throw.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import fn.d_2;

public final class PairChainSink implements d_2 {

    public static final PairChainSink instance = new PairChainSink();

    // Descriptors for field tags 1 and 2, the second built from the first.
    static {
        SchemaBuilder builder = new SchemaBuilder();
        builder.tag = 1;

        SchemaBuilder builder1 = w1_2.h(w1_2.r(
                MessageType.class,
                builder.build()));
        builder1.tag = 2;

        w1_2.z(w1_2.r(MessageType.class, builder1.build()));
    }

    /**
     * Throws the value w1_2.k produces for obj instead of encoding anything.
     */
    @Override
    public void a(Object obj, Object encoder) {
        throw w1_2.k(obj);
    }
}
