/*
 * Exposes a shared d_2 instance whose static block builds one SchemaBuilder stage, tag 1, and
 * passes it through w1_2.r to w1_2.z.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;
import fn.d_2;

public final class OneStepChainSink implements d_2 {

    public static final OneStepChainSink instance = new OneStepChainSink();

    // Descriptor for field tag 1.
    static {
        SchemaBuilder builder = new SchemaBuilder();
        builder.tag = 1;

        w1_2.z(w1_2.r(MessageType.class, builder.build()));
    }

    /**
     * Never returns normally; it throws what w1_2.k returns for obj.
     */
    @Override
    public void a(Object obj, Object encoder) {
        throw w1_2.k(obj);
    }
}
