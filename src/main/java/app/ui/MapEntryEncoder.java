/*
 * Encodes a Map.Entry as two fields of the encoder context, the key under ProtoDataWriter.KEY and
 * the value under ProtoDataWriter.VALUE.
 */
package app.ui;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object ctx) throws IOException {
        // Passing anything other than an entry and an ObjectEncoderContext fails here with
        // ClassCastException.
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        objectEncoderContext.add(ProtoDataWriter.KEY, entry.getKey());
        objectEncoderContext.add(ProtoDataWriter.VALUE, entry.getValue());
    }
}
