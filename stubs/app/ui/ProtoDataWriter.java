// Stands in for com.google.firebase.encoders.proto.ProtobufDataEncoderContext (firebase-encoders-proto),
// as the copy shaded into ML Kit names it: app.ui.ProtoDataWriter; KEY and VALUE are its map entry
// field descriptors (tags 1 and 2).
package app.ui;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class ProtoDataWriter {
    public static final FieldDescriptor KEY =
            FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor VALUE =
            FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private ProtoDataWriter() {}
}
