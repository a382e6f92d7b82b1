// Stands in for com.google.firebase.encoders.proto.AtProtobuf (firebase-encoders-proto), as the copy
// shaded into ML Kit names it: app.ui.t0_2 (a = tag, a() = build). It builds the tree's own copy of the
// annotation's runtime form, ProtobufAnnotation.
package app.ui;

public final class t0_2 {
    public int a;

    public ProtobufAnnotation a() {
        return new ProtobufAnnotation(a);
    }
}
