// Stands in for the shortened name of an R8-merged class of static helpers (ML Kit encoders, Compose
// and others). So far only its Compose member: u(hash, composer, hash, setter) = the body of
// Updater.set(Int) of compose runtime 1.7.6 for the composite key hash (remember the hash and apply
// the setter to the node). The ML Kit members belong in this same class.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import androidx.compose.runtime.Composer;
import com.google.firebase.encoders.EncodingException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class w1_2 {
    private w1_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void u(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    // ML Kit encoder members (its shaded copy of firebase-encoders-proto field descriptors):
    // s / r(annotation type, annotation) = the property map of one field descriptor;
    // j (app.core) / h (app.ui)(properties) = the AtProtobuf builder for the next field, of the kind
    // the map's annotation type names; z(properties) = the last field; k(value) = what encode()
    // throws in the encoders that never encode.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashMap s(Class type, Annotation property) {
        HashMap properties = new HashMap();
        properties.put(type, property);
        return properties;
    }

    @SuppressWarnings("rawtypes")
    public static HashMap r(Class type, Annotation property) {
        return s(type, property);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> T j(Map properties) {
        Object type = properties.keySet().iterator().next();
        if (type == app.core.e_2.class) return (T) new app.core.b_2();
        if (type == app.core.ChainStepType.class) return (T) new app.core.ChainLinkBuilder();
        return (T) new app.core.FieldDescriptorBuilder();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> T h(Map properties) {
        Object type = properties.keySet().iterator().next();
        if (type == app.ui.Descriptor.class) return (T) new app.ui.DescriptorBuilder();
        if (type == app.ui.ProtobufTag.class) return (T) new app.ui.ProtobufTagBuilder();
        if (type == app.ui.ProtoField.class) return (T) new app.ui.ProtoTagBuilder();
        if (type == app.ui.x0_2.class) return (T) new app.ui.t0_2();
        if (type == app.ui.FieldTag.class) return (T) new app.ui.FieldTagBuilder();
        return (T) new app.ui.SchemaBuilder();
    }

    @SuppressWarnings("rawtypes")
    public static void z(Map properties) {
    }

    public static RuntimeException k(Object value) {
        return new EncodingException("No encoder for " + value);
    }

    // a(end, start, fraction, base) = base + fraction * (end - start): the step of androidx.interpolator
    // LookupTableInterpolator.getInterpolation, outlined here by R8.
    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
