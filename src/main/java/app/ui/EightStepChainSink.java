/*
 * Exposes a shared d_2 instance. Its static block runs once, when the class is initialized, and
 * chains eight SchemaBuilder stages for MessageType. At each stage the tag is set before build(),
 * and the next builder comes from w1_2.h applied to w1_2.r of that build. The a method never
 * returns normally.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import fn.d_2;

public final class EightStepChainSink implements d_2 {

    public static final EightStepChainSink instance = new EightStepChainSink();

    // Descriptors for field tags 1 to 8, each built from the previous one.
    static {
        // A stage's tag must be assigned before its build(), because every build result feeds the
        // next w1_2.r call.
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

        SchemaBuilder builder4 = w1_2.h(w1_2.r(
                MessageType.class,
                builder3.build()));
        builder4.tag = 5;

        SchemaBuilder builder5 = w1_2.h(w1_2.r(
                MessageType.class,
                builder4.build()));
        builder5.tag = 6;

        SchemaBuilder builder6 = w1_2.h(w1_2.r(
                MessageType.class,
                builder5.build()));
        builder6.tag = 7;

        SchemaBuilder builder7 = w1_2.h(w1_2.r(
                MessageType.class,
                builder6.build()));
        builder7.tag = 8;

        // The final stage's result goes to w1_2.z and is not stored in any field.
        w1_2.z(w1_2.r(MessageType.class, builder7.build()));
    }

    /**
     * Always ends by throwing the value w1_2.k returns for obj, so callers get no normal return.
     */
    @Override
    public void a(Object obj, Object encoder) {
        throw w1_2.k(obj);
    }
}
