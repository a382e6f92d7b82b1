/*
 * Encodes a BoundingBox as five named fields through the context passed to a. The static block
 * gives each field a descriptor with a tag from 1 to 5, and a writes those descriptors in tag
 * order. The class holds no per-call state, so one shared INSTANCE serves every caller.
 */
package app.ui;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import androidx.activity.b_2;

import fn.c_2;
import fn.d_2;
import fn.e_2;

import java.io.IOException;
import java.util.HashMap;

public final class BoundingBoxEncoder implements d_2 {
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    /**
     * Each descriptor pairs a field name with the property map built from its tag, and a passes
     * these same five objects on every call.
     */
    public static final c_2 xMinDescriptor;
    public static final c_2 yMinDescriptor;
    public static final c_2 xMaxDescriptor;
    public static final c_2 yMaxDescriptor;
    public static final c_2 confidenceScoreDescriptor;

    static {
        // All five descriptors follow one recipe: set the tag on a fresh SchemaBuilder, key its
        // built result under MessageType.class with w1_2.r, then let b_2.p wrap that map as the
        // descriptor's properties.
        SchemaBuilder xMinBuilder = new SchemaBuilder();
        xMinBuilder.tag = 1;
        HashMap xMinProperties = w1_2.r(MessageType.class, xMinBuilder.build());
        xMinDescriptor = new c_2("xMin", b_2.p(xMinProperties));
        SchemaBuilder yMinBuilder = new SchemaBuilder();
        yMinBuilder.tag = 2;
        HashMap yMinProperties = w1_2.r(MessageType.class, yMinBuilder.build());
        yMinDescriptor = new c_2("yMin", b_2.p(yMinProperties));
        SchemaBuilder xMaxBuilder = new SchemaBuilder();
        xMaxBuilder.tag = 3;
        HashMap xMaxProperties = w1_2.r(MessageType.class, xMaxBuilder.build());
        xMaxDescriptor = new c_2("xMax", b_2.p(xMaxProperties));
        SchemaBuilder yMaxBuilder = new SchemaBuilder();
        yMaxBuilder.tag = 4;
        HashMap yMaxProperties = w1_2.r(MessageType.class, yMaxBuilder.build());
        yMaxDescriptor = new c_2("yMax", b_2.p(yMaxProperties));
        SchemaBuilder confidenceScoreBuilder = new SchemaBuilder();
        confidenceScoreBuilder.tag = 5;
        HashMap confidenceScoreProperties = w1_2.r(MessageType.class, confidenceScoreBuilder.build());
        confidenceScoreDescriptor = new c_2("confidenceScore", b_2.p(confidenceScoreProperties));
    }

    // Every field is written as null.
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        // Either cast throws ClassCastException for another type, before anything is written.
        BoundingBox boundingBox = (BoundingBox) obj;
        e_2 objectEncoderContext = (e_2) obj2;
        // getClass() is called only so that a null bounding box fails at once with a
        // NullPointerException.
        boundingBox.getClass();
        objectEncoderContext.a(xMinDescriptor, null);
        objectEncoderContext.a(yMinDescriptor, null);
        objectEncoderContext.a(xMaxDescriptor, null);
        objectEncoderContext.a(yMaxDescriptor, null);
        objectEncoderContext.a(confidenceScoreDescriptor, null);
    }
}
