// Stands in for the static helpers of ML Kit's shaded firebase-encoders-proto field descriptors under
// the name EncoderFields; the same helpers as w1_2: properties = r, addField = h, addLastField = z, encodingError = k.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class EncoderFields {
    private EncoderFields() {}

    public static HashMap properties(Class type, Annotation property) {
        return w1_2.s(type, property);
    }

    public static <T> T addField(Map properties) {
        return w1_2.h(properties);
    }

    public static void addLastField(Map properties) {
        w1_2.z(properties);
    }

    public static RuntimeException encodingError(Object value) {
        return w1_2.k(value);
    }
}
