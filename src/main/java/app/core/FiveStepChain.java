/*
 * A singleton ObjectEncoder whose static initializer chains five FieldDescriptorBuilder steps with
 * tags 1 to 5, in order. Its encode method never returns normally.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

public final class FiveStepChain implements ObjectEncoder {
  public static final FiveStepChain INSTANCE = new FiveStepChain();

  static {
    FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
    builder1.tag = 1;
    // Each later builder is whatever w1_2.j returns for the w1_2.s result of the previous build().
    // Each tag is assigned before that step's build() is called.
    FieldDescriptorBuilder builder2 = w1_2.j(w1_2.s(FieldDescriptor.class, builder1.build()));
    builder2.tag = 2;
    FieldDescriptorBuilder builder3 = w1_2.j(w1_2.s(FieldDescriptor.class, builder2.build()));
    builder3.tag = 3;
    FieldDescriptorBuilder builder4 = w1_2.j(w1_2.s(FieldDescriptor.class, builder3.build()));
    builder4.tag = 4;
    FieldDescriptorBuilder builder5 = w1_2.j(w1_2.s(FieldDescriptor.class, builder4.build()));
    builder5.tag = 5;
    w1_2.z(w1_2.s(FieldDescriptor.class, builder5.build()));
  }

  @Override
  public final void encode(Object value, Object output) {
    // The throw always happens, whatever value and output are.
    throw w1_2.k(value);
  }
}
