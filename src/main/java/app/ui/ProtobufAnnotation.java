/*
 * Gives a MessageType instance built from one int tag: instances with equal tags are equal and
 * hash alike, and equals, hashCode and toString use IntEncoding.DEFAULT rather than any
 * per-instance encoding.
 */
package app.ui;

/**
 * Runtime instance of the {@link MessageType} annotation holding a field tag.
 */
public final class ProtobufAnnotation implements MessageType {
    /**
     * The only per-instance state; equality and the hash depend on nothing else that varies.
     */
    public final int tag;

    public ProtobufAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return MessageType.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageType)) {
            return false;
        }
        MessageType other = (MessageType) obj;
        return this.tag == ((ProtobufAnnotation) other).tag
                && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    @Override
    public final int hashCode() {
        int encodingHash = IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e;
        return (tag ^ 0xde0d66) + encodingHash;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag
                + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
