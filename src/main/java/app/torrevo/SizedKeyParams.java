package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.k0_2;

public final class SizedKeyParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SizedKeyParams DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int keySize_;
    private KeyParams params_;

    static {
        SizedKeyParams sizedKeyParams = new SizedKeyParams();
        DEFAULT_INSTANCE = sizedKeyParams;
        GeneratedMessageLite.registerDefaultInstance(SizedKeyParams.class, sizedKeyParams);
    }

    public static SizedKeyParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeySizeTo32(SizedKeyParams sizedKeyParams) {
        sizedKeyParams.keySize_ = 32;
    }

    public static void setParams(SizedKeyParams sizedKeyParams, KeyParams params) {
        sizedKeyParams.getClass();
        sizedKeyParams.params_ = params;
    }

    public static SizedKeyParamsBuilder newBuilder() {
        return (SizedKeyParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SizedKeyParams parseFromBytes(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SizedKeyParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        KeyParams keyParams = this.params_;
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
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
                                    synchronized (SizedKeyParams.class) {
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
                    return new SizedKeyParamsBuilder(DEFAULT_INSTANCE);
                }
                return new SizedKeyParams();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\t", new Object[]{"keySize_", "params_"});
        }
        return Byte.valueOf((byte) 1);
    }
}
