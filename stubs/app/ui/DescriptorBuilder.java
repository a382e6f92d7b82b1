// Stands in for com.google.firebase.encoders.proto.AtProtobuf (firebase-encoders-proto), as the copy
// shaded into ML Kit names it: app.ui.DescriptorBuilder (tag = tag, build() = build). It builds the tree's own copy of the
// annotation's runtime form, ProtobufAnnotation.
package app.ui;

public final class DescriptorBuilder {
    public int tag;
    // Callers set the tag under one of three names.
    public int index;
    public int number;

    public ProtobufAnnotation build() {
        return new ProtobufAnnotation(tag + index + number);
    }
}
