package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.k0_2;

public final class VersionKeySize extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final VersionKeySize DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int keySize_;
    private int version_;

    static {
        VersionKeySize versionKeySize = new VersionKeySize();
        DEFAULT_INSTANCE = versionKeySize;
        GeneratedMessageLite.registerDefaultInstance(VersionKeySize.class, versionKeySize);
    }

    public static VersionKeySize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeySize(VersionKeySize versionKeySize, int keySize) {
        versionKeySize.keySize_ = keySize;
    }

    public static VersionKeySizeBuilder newBuilder() {
        return (VersionKeySizeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionKeySize parseFromBytes(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionKeySize) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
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
                                    synchronized (VersionKeySize.class) {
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
                    return new VersionKeySizeBuilder(DEFAULT_INSTANCE);
                }
                return new VersionKeySize();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b", new Object[]{"version_", "keySize_"});
        }
        return Byte.valueOf((byte) 1);
    }
}
