package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import encoding.ObjectEncoder;

/**
 * A singleton ObjectEncoder whose static initializer chains twelve FieldDescriptorBuilder steps
 * with tags 1 to 12, in ascending order. Because INSTANCE is declared first, it already exists
 * when the chain runs. Its encode method never returns normally.
 */
public final class TwelveStepChain implements ObjectEncoder {
  public static final TwelveStepChain INSTANCE = new TwelveStepChain();

  static {
    // Only the first builder is constructed directly.
    FieldDescriptorBuilder builder1 = new FieldDescriptorBuilder();
    builder1.tag = 1;
    // Every later builder comes from w1_2.j of w1_2.s applied to the prior build(). Each tag is
    // assigned before that step's build() is called, so the chain cannot be reordered without
    // changing the inputs.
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
    FieldDescriptorBuilder builder8 = w1_2.j(w1_2.s(FieldDescriptor.class, builder7.build()));
    builder8.tag = 8;
    FieldDescriptorBuilder builder9 = w1_2.j(w1_2.s(FieldDescriptor.class, builder8.build()));
    builder9.tag = 9;
    FieldDescriptorBuilder builder10 = w1_2.j(w1_2.s(FieldDescriptor.class, builder9.build()));
    builder10.tag = 10;
    FieldDescriptorBuilder builder11 = w1_2.j(w1_2.s(FieldDescriptor.class, builder10.build()));
    builder11.tag = 11;
    FieldDescriptorBuilder builder12 = w1_2.j(w1_2.s(FieldDescriptor.class, builder11.build()));
    builder12.tag = 12;
    // Only the tag-12 result is passed on, to w1_2.z.
    w1_2.z(w1_2.s(FieldDescriptor.class, builder12.build()));
  }

  @Override
  public final void encode(Object value, Object output) {
    // Throws the result of w1_2.k(value) on each call; output is never used.
    throw w1_2.k(value);
  }
}
