package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.k0_2;
import com.google.crypto.tink.shaded.protobuf.k_2;

public final class VersionKeyValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final VersionKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    static {
        VersionKeyValue versionKeyValue = new VersionKeyValue();
        DEFAULT_INSTANCE = versionKeyValue;
        GeneratedMessageLite.registerDefaultInstance(VersionKeyValue.class, versionKeyValue);
    }

    public static VersionKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(VersionKeyValue versionKeyValue) {
        versionKeyValue.version_ = 0;
    }

    public static void setKeyValue(VersionKeyValue versionKeyValue, k_2 keyValue) {
        versionKeyValue.getClass();
        versionKeyValue.keyValue_ = keyValue;
    }

    public static VersionKeyValueBuilder newBuilder() {
        return (VersionKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionKeyValue parseFromBytes(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionKeyValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(k0_2 methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return null;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                Parser parser = PARSER;
                                if (parser == null) {
                                    synchronized (VersionKeyValue.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw new UnsupportedOperationException();
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new VersionKeyValueBuilder(DEFAULT_INSTANCE);
                }
                return new VersionKeyValue();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\n", new Object[]{"version_", "keyValue_"});
        }
        return Byte.valueOf((byte) 1);
    }
}
