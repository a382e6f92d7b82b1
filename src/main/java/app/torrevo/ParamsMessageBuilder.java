/*
 * Builder that VersionedParamsMessage creates in case 4 of dynamicMethod and returns from
 * newBuilder, seeded with that class's default instance. Each override delegates to the matching
 * superclass method and returns this builder, cast to the return type the override declares.
 */
package app.torrevo;

import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.google.crypto.tink.shaded.protobuf.h0_2;
import com.google.crypto.tink.shaded.protobuf.l1_2;
import com.google.crypto.tink.shaded.protobuf.m1_2;
import com.google.crypto.tink.shaded.protobuf.n1_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import java.io.IOException;

public final class ParamsMessageBuilder extends g0_2 implements n1_2 {
  public ParamsMessageBuilder(h0_2 defaultInstance) {
    super(defaultInstance);
  }
  
  public final Object clone() {
    return super.h_4();
  }
  
  /**
   * Throws ClassCastException when other is not an h0_2, before super.k runs.
   */
  public final b_2.a_2 c(b_2 other) {
    super.k((h0_2) other);
    return this;
  }
  
  public final b_2.a_2 d_4(p_2 input, y_2 extensionRegistry) throws IOException {
    super.j(input, extensionRegistry);
    return (b_2.a_2)this;
  }
  
  public final m1_2 getDefaultInstanceForType() {
    return c;
  }
  
  public final b_2.a_2 Y(m1_2 message) {
    return super.e(message);
  }
  
  /**
   * Makes the same super.j call as d_4; only the declared return type differs.
   */
  public final l1_2 C(p_2 input, y_2 extensionRegistry) throws IOException {
    super.j(input, extensionRegistry);
    return (l1_2)this;
  }
}
