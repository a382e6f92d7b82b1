/*
 * Provides one shared encoder instance whose class initializer links three descriptors with
 * ascending tags. Any call to encode ends by throwing.
 */
package app.core;

import app.encoders.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ThreeFieldEncoderC implements ObjectEncoder {
   public static final ThreeFieldEncoderC INSTANCE = new ThreeFieldEncoderC();

   static {
      // Field descriptors tagged 1 to 3
      ChainLinkBuilder builder1 = new ChainLinkBuilder();
      builder1.tag = 1;
      // The order matters here: each builder comes from the previous link, which must already be
      // built with its tag.
      ChainLinkBuilder builder2 = w1_2.j(w1_2.s(ChainStepType.class, builder1.build()));
      builder2.tag = 2;
      ChainLinkBuilder builder3 = w1_2.j(w1_2.s(ChainStepType.class, builder2.build()));
      builder3.tag = 3;
      w1_2.z(w1_2.s(ChainStepType.class, builder3.build()));
   }

   @Override
   public final void encode(Object value, Object encoderContext) {
      throw w1_2.k(value);
   }
}
