/*
 * Defines a two-field message pairing an int version with a KeyParameters value, using the same
 * dynamicMethod pattern as the other message types. The static initializer creates and registers
 * the single default instance, which backs newBuilder (yielding a ParamsMessageBuilder) and
 * parseFrom. params_ starts as null, and getParams hides that by substituting the KeyParameters
 * default. setParams and clearVersion change an instance in place.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h0_2;
import com.google.crypto.tink.shaded.protobuf.k0_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import com.google.crypto.tink.shaded.protobuf.t1_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class VersionedParamsMessage extends h0_2 implements n1_2 {
    public static final int PARAMS_FIELD_NUMBER = 2;

    public static final int VERSION_FIELD_NUMBER = 1;

    private static final VersionedParamsMessage DEFAULT_INSTANCE;

    private static volatile t1_2 PARSER;

    private int version_;

    private KeyParameters params_;

    // Dispatches on the ordinal of the requested generated-message operation.
    public final Object dynamicMethod(k0_2 method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The two names correspond to version_ and params_ declared above; keep them in
                // step with those field declarations.
                return h0_2.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\t", new Object[] {
                        "version_",
                        "params_"
                });
            case 3:
                return new VersionedParamsMessage();
            case 4:
                return new ParamsMessageBuilder(VersionedParamsMessage.defaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile read outside the lock is the fast path once a parser exists; the
                // re-read inside the lock stops a second parser from being built when threads
                // race.
                t1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParamsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new h0_2.a_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final int getVersion() {
        return this.version_;
    }

    public final KeyParameters getParams() {
        KeyParameters params = this.params_;
        // For example, on a new instance or DEFAULT_INSTANCE params_ is null, so this returns
        // KeyParameters.getDefaultInstance() instead of null.
        return (params == null) ? KeyParameters.getDefaultInstance() : params;
    }

    public static VersionedParamsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(VersionedParamsMessage instance) {
        instance.version_ = 0;
    }

    public static void setParams(VersionedParamsMessage instance, KeyParameters params) {
        // Both getClass calls throw NullPointerException on null, so a null instance or params is
        // rejected here and never stored.
        instance.getClass();
        params.getClass();
        instance.params_ = params;
    }

    public static ParamsMessageBuilder newBuilder() {
        return (ParamsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParamsMessage parseFrom(l_2 data, y_2 extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedParamsMessage)h0_2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new VersionedParamsMessage();
        h0_2.registerDefaultInstance(VersionedParamsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Leaves params_ null; getParams supplies the default in that case.
     */
    public VersionedParamsMessage() {}
}
