// Stands in for com.google.firebase.encoders.proto.AtProtobuf (firebase-encoders-proto), as the copy
// shaded into ML Kit names it: app.ui.FieldTagBuilder (tag = tag, build() = build). It builds the tree's own copy of the
// annotation's runtime form, ProtobufAnnotation.
package app.ui;

public final class FieldTagBuilder {
    public int tag;

    public ProtobufAnnotation build() {
        return new ProtobufAnnotation(tag);
    }
}
