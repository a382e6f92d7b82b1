/*
 * SizedKeyParams builds this class in its dynamicMethod, passing DEFAULT_INSTANCE. Its newBuilder
 * casts createBuilder's result to this type, so this class must remain what that factory returns.
 * The overrides forward to inherited methods, and C, c and d_4 return this.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.l1_2;
import java.io.IOException;

public final class SizedKeyParamsBuilder extends g0_2 implements MessageLiteOrBuilder {
    @Override
    public final l1_2 C(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Stream parsing goes through the inherited j. d_4 repeats this exact call.
        j(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessageLite.Builder Y(MessageLite other) {
        return e(other);
    }

    @Override
    public final AbstractMessageLite.Builder c(AbstractMessageLite message) {
        // The cast throws ClassCastException for an AbstractMessageLite that is not a
        // GeneratedMessageLite.
        k((GeneratedMessageLite) message);
        return this;
    }

    @Override
    public final Object clone() {
        return h_4();
    }

    @Override
    public final AbstractMessageLite.Builder d_4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        j(input, extensionRegistry);
        return this;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return c;
    }

    /**
     * SizedKeyParams passes its DEFAULT_INSTANCE here, and it goes straight to the superclass.
     */
    public SizedKeyParamsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
