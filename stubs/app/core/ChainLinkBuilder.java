// Stands in for com.google.firebase.encoders.proto.AtProtobuf (firebase-encoders-proto), as the copy
// shaded into ML Kit names it: app.core.ChainLinkBuilder (tag = tag, build() = build). It builds the tree's own copy of the
// annotation's runtime form, ProtobufAnnotationImpl.
package app.core;

public final class ChainLinkBuilder {
    public int tag;

    public ProtobufAnnotationImpl build() {
        return new ProtobufAnnotationImpl(tag);
    }
}
