/*
 * A singleton ObjectEncoder whose static initializer chains seven FieldDescriptorBuilder steps
 * with ascending tags 1 to 7. Its encode method never returns normally.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

public final class SevenStepChain implements ObjectEncoder {
  public static final SevenStepChain INSTANCE = new SevenStepChain();

  static {
    FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
    builder1.tag = 1;
    // Steps two to seven each take their builder from w1_2.j of w1_2.s applied to the prior
    // build(). Each tag is set before that step builds.
    FieldDescriptorBuilder builder2 = w1_2.j(w1_2.s(FieldDescriptor.class, builder1.build()));
    builder2.tag = 2;
    FieldDescriptorBuilder builder3 = w1_2.j(w1_2.s(FieldDescriptor.class, builder2.build()));
    builder3.tag = 3;
    FieldDescriptorBuilder builder4 = w1_2.j(w1_2.s(FieldDescriptor.class, builder3.build()));
    builder4.tag = 4;
    FieldDescriptorBuilder builder5 = w1_2.j(w1_2.s(FieldDescriptor.class, builder4.build()));
    builder5.tag = 5;
    FieldDescriptorBuilder builder6 = w1_2.j(w1_2.s(FieldDescriptor.class, builder5.build()));
    builder6.tag = 6;
    FieldDescriptorBuilder builder7 = w1_2.j(w1_2.s(FieldDescriptor.class, builder6.build()));
    builder7.tag = 7;
    // Only the seventh result reaches w1_2.z.
    w1_2.z(w1_2.s(FieldDescriptor.class, builder7.build()));
  }

  @Override
  public final void encode(Object value, Object output) {
    // Throws on every call, whatever the arguments.
    throw w1_2.k(value);
  }
}
