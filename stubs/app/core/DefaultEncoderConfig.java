// Stands in for the default fallback encoder of com.google.firebase.encoders.proto.ProtobufEncoder.Builder
// (firebase-encoders-proto), as ML Kit's shaded copy names it: app.core.DefaultEncoderConfig.DEFAULT,
// which fails for any value it is given.
package app.core;

import com.google.firebase.encoders.EncodingException;

public final class DefaultEncoderConfig implements fn.ObjectEncoder {
    public static final DefaultEncoderConfig DEFAULT = new DefaultEncoderConfig();

    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
