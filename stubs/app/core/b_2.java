// Stands in for com.google.firebase.encoders.proto.AtProtobuf (firebase-encoders-proto), as the copy
// shaded into ML Kit names it: app.core.b_2 (a = tag, a() = build). It builds the tree's own copy of the
// annotation's runtime form, ProtobufAnnotationImpl.
package app.core;

public final class b_2 {
    public int a;

    public ProtobufAnnotationImpl a() {
        return new ProtobufAnnotationImpl(a);
    }
}
