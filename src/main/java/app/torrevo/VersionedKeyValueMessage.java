/*
 * Defines a two-field message holding an int version (field number 1) and an l_2 value (field
 * number 2), using the same dynamicMethod pattern as EmptyMessage. A single default instance is
 * built and registered in the static initializer. newBuilder creates builders from it, and
 * parseFrom decodes bytes using it as the prototype. The static clearVersion and setKeyValue
 * change the given instance's fields directly rather than going through a builder.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h0_2;
import com.google.crypto.tink.shaded.protobuf.k0_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import com.google.crypto.tink.shaded.protobuf.t1_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class VersionedKeyValueMessage extends h0_2 implements n1_2 {
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  
  public static final int VERSION_FIELD_NUMBER = 1;
  
  private static final VersionedKeyValueMessage DEFAULT_INSTANCE;
  
  private static volatile t1_2 PARSER;
  
  private int version_;
  
  private l_2 keyValue_;
  
  // Dispatches on the ordinal of the requested generated-message operation.
  public final Object dynamicMethod(k0_2 method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte)1;
      case 1:
        return null;
      case 2:
        // The names array lists the private fields declared above, so renaming version_ or
        // keyValue_ requires updating these strings.
        return h0_2.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\n", new Object[] { "version_", "keyValue_" });
      case 3:
        return new VersionedKeyValueMessage();
      case 4:
        return new KeyValueMessageBuilder(VersionedKeyValueMessage.defaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        t1_2 parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValueMessage.class) {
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
  
  public final l_2 getKeyValue() {
    return this.keyValue_;
  }
  
  public static VersionedKeyValueMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static void clearVersion(VersionedKeyValueMessage instance) {
    instance.version_ = 0;
  }
  
  public static void setKeyValue(VersionedKeyValueMessage instance, k_2 value) {
    // getClass throws NullPointerException when instance is null. The cast throws
    // ClassCastException for a k_2 that is not an l_2, while a null value passes the cast and is
    // stored.
    instance.getClass();
    l_2 keyValue_ = (l_2)value;
    instance.keyValue_ = keyValue_;
  }
  
  public static KeyValueMessageBuilder newBuilder() {
    // The cast expects the KeyValueMessageBuilder that case 4 of dynamicMethod creates.
    return (KeyValueMessageBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  public static VersionedKeyValueMessage parseFrom(l_2 data, y_2 extensionRegistry) throws InvalidProtocolBufferException {
    return (VersionedKeyValueMessage)h0_2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  static {
    DEFAULT_INSTANCE = new VersionedKeyValueMessage();
    h0_2.registerDefaultInstance(VersionedKeyValueMessage.class, DEFAULT_INSTANCE);
  }
  
  public VersionedKeyValueMessage() {
    // Starts keyValue_ at l_2.X rather than null, so getKeyValue on a fresh instance returns that
    // constant.
    this.keyValue_ = l_2.X;
  }
}
