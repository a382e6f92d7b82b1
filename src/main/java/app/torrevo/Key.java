package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.k_2;

public final class Key extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final Key DEFAULT_INSTANCE = new Key();

    private ByteString keyValue_ = ByteString.EMPTY;
    private KeyParams params_;
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Key.class, DEFAULT_INSTANCE);
    }

    public static Key getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearVersion(Key key) {
        key.version_ = 0;
    }

    public static void setParams(Key key, KeyParams params) {
        key.getClass();
        params.getClass();
        key.params_ = params;
    }

    public static void setKeyValue(Key key, k_2 keyValue) {
        key.getClass();
        key.keyValue_ = keyValue;
    }

    public static Key getDefaultKey() {
        return DEFAULT_INSTANCE;
    }

    public static KeyBuilder newBuilder() {
        return (KeyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Key fromByteString(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fieldNames = {"version_", "params_", "keyValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\n", fieldNames);
            }
            case 3:
                return new Key();
            case 4:
                return new KeyBuilder(getDefaultInstance());
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Key.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final KeyParams getParams() {
        KeyParams keyParams = this.params_;
        return keyParams == null ? KeyParams.getDefaultInstance() : keyParams;
    }

    public final int getVersion() {
        return this.version_;
    }
}
