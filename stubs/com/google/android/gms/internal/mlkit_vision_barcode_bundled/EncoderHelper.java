// Stands in for the static helpers of ML Kit's shaded firebase-encoders-proto field descriptors under
// the name EncoderHelper; the same helpers as w1_2: property = s, nextField = j, lastField = z, encodeError = k.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class EncoderHelper {
    private EncoderHelper() {}

    public static HashMap property(Class type, Annotation property) {
        return w1_2.s(type, property);
    }

    public static <T> T nextField(Map properties) {
        return w1_2.j(properties);
    }

    public static void lastField(Map properties) {
        w1_2.z(properties);
    }

    public static RuntimeException encodeError(Object value) {
        return w1_2.k(value);
    }
}
