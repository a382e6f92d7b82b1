/*
 * A singleton ObjectEncoder whose class initializer chains two FieldDescriptorBuilder steps with
 * tags 1 and 2. encode always throws.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

public final class TwoStepChain implements ObjectEncoder {
  public static final TwoStepChain INSTANCE = new TwoStepChain();

  static {
    FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
    builder1.tag = 1;
    // The second builder is the w1_2.j result for w1_2.s of the first build().
    FieldDescriptorBuilder builder2 = w1_2.j(w1_2.s(FieldDescriptor.class, builder1.build()));
    builder2.tag = 2;
    w1_2.z(w1_2.s(FieldDescriptor.class, builder2.build()));
  }

  @Override
  public final void encode(Object value, Object output) {
    throw w1_2.k(value);
  }
}
