/*
 * Exposes a shared d_2 instance whose static block chains four SchemaBuilder stages for
 * MessageType, setting each tag before build(). Its a method always ends in a throw.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import fn.d_2;

public final class FourStepChainSink implements d_2 {

    public static final FourStepChainSink instance = new FourStepChainSink();

    // Descriptors for field tags 1 to 4, each built from the previous one.
    static {
        SchemaBuilder builder = new SchemaBuilder();
        builder.tag = 1;

        SchemaBuilder builder1 = w1_2.h(w1_2.r(
                MessageType.class,
                builder.build()));
        builder1.tag = 2;

        SchemaBuilder builder2 = w1_2.h(w1_2.r(
                MessageType.class,
                builder1.build()));
        builder2.tag = 3;

        SchemaBuilder builder3 = w1_2.h(w1_2.r(
                MessageType.class,
                builder2.build()));
        builder3.tag = 4;

        w1_2.z(w1_2.r(MessageType.class, builder3.build()));
    }

    /**
     * Never returns normally; it throws the value w1_2.k gives for obj.
     */
    @Override
    public void a(Object obj, Object encoder) {
        throw w1_2.k(obj);
    }
}
