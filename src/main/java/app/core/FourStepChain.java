/*
 * A singleton ObjectEncoder whose class initializer chains four FieldDescriptorBuilder steps,
 * tagged 1 to 4. encode always throws.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

public final class FourStepChain implements ObjectEncoder {
  public static final FourStepChain INSTANCE = new FourStepChain();

  static {
    FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
    builder1.tag = 1;
    // Each step's builder comes from w1_2.j of the w1_2.s result for the previous build(). The
    // fourth result is handed to w1_2.z.
    FieldDescriptorBuilder builder2 = w1_2.j(w1_2.s(FieldDescriptor.class, builder1.build()));
    builder2.tag = 2;
    FieldDescriptorBuilder builder3 = w1_2.j(w1_2.s(FieldDescriptor.class, builder2.build()));
    builder3.tag = 3;
    FieldDescriptorBuilder builder4 = w1_2.j(w1_2.s(FieldDescriptor.class, builder3.build()));
    builder4.tag = 4;
    w1_2.z(w1_2.s(FieldDescriptor.class, builder4.build()));
  }

  @Override
  public final void encode(Object value, Object output) {
    throw w1_2.k(value);
  }
}
