/*
 * Shared single-instance encoder whose class initializer builds one descriptor tagged 1 and passes
 * it to helper calls. Its encode method never returns normally.
 */
package app.core;

import app.encoders.ObjectEncoder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class OneFieldEncoder implements ObjectEncoder {
   public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

   static {
      // Field descriptor tagged 1
      ChainLinkBuilder builder1 = new ChainLinkBuilder();
      builder1.tag = 1;
      w1_2.z(w1_2.s(ChainStepType.class, builder1.build()));
   }

   @Override
   public final void encode(Object value, Object encoderContext) {
      throw w1_2.k(value);
   }
}
