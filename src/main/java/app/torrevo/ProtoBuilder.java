/*
 * Builds protobuf-lite messages by extending the library's generated-message builder around the
 * default instance its constructor receives. Each override forwards to an inherited helper, and
 * those returning the builder hand back this so calls can chain.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import java.io.IOException;

public final class ProtoBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

    public ProtoBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }

    @Override
    public final AbstractMessageLite.Builder Y(
        MessageLite other) {
      // The builder returned is whatever e yields, not necessarily this.
      return e(other);
    }

    @Override
    public final AbstractMessageLite.Builder c(AbstractMessageLite other) {
      // A non-GeneratedMessageLite argument makes this cast throw ClassCastException.
      k((GeneratedMessageLite) other);
      return this;
    }

    @Override
    public final MessageLite.Builder C(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Mirrors d_4, so both reading entry points share one behaviour, and an IOException from j
      // is left to the caller.
      j(input, extensionRegistry);
      return this;
    }

    @Override
    public final AbstractMessageLite.Builder d_4(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      j(input, extensionRegistry);
      return this;
    }

    @Override
    public final Object clone() {
      return h_4();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
      // Always the instance passed to the constructor, never the message under construction.
      return defaultInstance;
    }
  }
