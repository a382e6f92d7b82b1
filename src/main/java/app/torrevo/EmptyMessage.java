/*
 * Defines a message type with no fields, driven through dynamicMethod. The static initializer
 * builds one shared default instance and registers it, and every builder, parser and accessor here
 * hangs off that object. defaultInstance and getEmptyInstance return the same reference, and
 * parseFrom decodes bytes by handing that instance to h0_2.parseFrom as the prototype.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.h0_2;
import com.google.crypto.tink.shaded.protobuf.k0_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import com.google.crypto.tink.shaded.protobuf.t1_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class EmptyMessage extends h0_2 implements n1_2 {
  private static final EmptyMessage DEFAULT_INSTANCE;
  
  private static volatile t1_2 PARSER;
  
  // Dispatches on the ordinal of the requested generated-message operation.
  public final Object dynamicMethod(k0_2 method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0:
        return (byte)1;
      case 1:
        return null;
      case 2:
        // Passes null instead of a field-name array because the class declares no fields.
        return h0_2.newMessageInfo(DEFAULT_INSTANCE, "\000\000", null);
      case 3:
        return new EmptyMessage();
      case 4:
        return new EmptyMessageBuilder(EmptyMessage.defaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // PARSER is volatile and read once into a local; the second check under the class lock
        // ensures racing threads build and publish only one parser.
        t1_2 parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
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
    // Any ordinal outside 0 to 6 falls through to here.
    throw new UnsupportedOperationException();
  }
  
  public static EmptyMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static EmptyMessage getEmptyInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static EmptyMessage parseFrom(l_2 data, y_2 extensionRegistry) throws InvalidProtocolBufferException {
    return (EmptyMessage)h0_2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  static {
    // Must run before any dynamicMethod call, since several cases return or wrap DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new EmptyMessage();
    h0_2.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
  }
}
