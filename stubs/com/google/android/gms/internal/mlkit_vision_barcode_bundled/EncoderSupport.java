// Stands in for the static helpers of ML Kit's shaded firebase-encoders-proto field descriptors under
// the name EncoderSupport; the same helpers as w1_2: annotate = r, newBuilder = h, register = z, encodingFailure = k.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class EncoderSupport {
    private EncoderSupport() {}

    public static HashMap annotate(Class type, Annotation property) {
        return w1_2.s(type, property);
    }

    public static <T> T newBuilder(Map properties) {
        return w1_2.h(properties);
    }

    public static void register(Map properties) {
        w1_2.z(properties);
    }

    public static RuntimeException encodingFailure(Object value) {
        return w1_2.k(value);
    }
}
