/*
 * A singleton ObjectEncoder whose static initializer chains three FieldDescriptorBuilder steps
 * with tags 1 to 3. encode always throws.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

public final class ThreeStepChain implements ObjectEncoder {
  public static final ThreeStepChain INSTANCE = new ThreeStepChain();

  static {
    FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
    builder1.tag = 1;
    // Builders two and three come from w1_2.j of w1_2.s applied to the previous build(). The last
    // result reaches w1_2.z.
    FieldDescriptorBuilder builder2 = w1_2.j(w1_2.s(FieldDescriptor.class, builder1.build()));
    builder2.tag = 2;
    FieldDescriptorBuilder builder3 = w1_2.j(w1_2.s(FieldDescriptor.class, builder2.build()));
    builder3.tag = 3;
    w1_2.z(w1_2.s(FieldDescriptor.class, builder3.build()));
  }

  @Override
  public final void encode(Object value, Object output) {
    throw w1_2.k(value);
  }
}
