/*
 * Keeps one shared encoder instance whose class initializer builds ten chained descriptors with
 * ascending tags. Each link comes from the one built before it, so reordering the steps changes
 * the chain. Calling encode never completes normally.
 */
package app.core;

import app.encoders.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class TenFieldEncoder implements ObjectEncoder {
   public static final TenFieldEncoder INSTANCE = new TenFieldEncoder();

   static {
      // Field descriptors tagged 1 to 10
      ChainLinkBuilder builder1 = new ChainLinkBuilder();
      builder1.tag = 1;
      // Each tag is written before build. The built link and ChainStepType.class then go through
      // the helper calls that produce the builder for the next tag.
      ChainLinkBuilder builder2 = w1_2.j(w1_2.s(ChainStepType.class, builder1.build()));
      builder2.tag = 2;
      ChainLinkBuilder builder3 = w1_2.j(w1_2.s(ChainStepType.class, builder2.build()));
      builder3.tag = 3;
      ChainLinkBuilder builder4 = w1_2.j(w1_2.s(ChainStepType.class, builder3.build()));
      builder4.tag = 4;
      ChainLinkBuilder builder5 = w1_2.j(w1_2.s(ChainStepType.class, builder4.build()));
      builder5.tag = 5;
      ChainLinkBuilder builder6 = w1_2.j(w1_2.s(ChainStepType.class, builder5.build()));
      builder6.tag = 6;
      ChainLinkBuilder builder7 = w1_2.j(w1_2.s(ChainStepType.class, builder6.build()));
      builder7.tag = 7;
      ChainLinkBuilder builder8 = w1_2.j(w1_2.s(ChainStepType.class, builder7.build()));
      builder8.tag = 8;
      ChainLinkBuilder builder9 = w1_2.j(w1_2.s(ChainStepType.class, builder8.build()));
      builder9.tag = 9;
      ChainLinkBuilder builder10 = w1_2.j(w1_2.s(ChainStepType.class, builder9.build()));
      builder10.tag = 10;
      w1_2.z(w1_2.s(ChainStepType.class, builder10.build()));
   }

   @Override
   public final void encode(Object value, Object encoderContext) {
      // Always throws the result of the helper call for the given value, whatever the value is.
      throw w1_2.k(value);
   }
}
