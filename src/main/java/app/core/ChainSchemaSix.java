/*
 * Keeps one shared instance; loading the class runs a six-step w1_2 chain over tags 1 to 6, and a
 * never returns normally.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import fn.d_2;
import app.core.b_2;
import app.core.e_2;

public final class ChainSchemaSix implements d_2 {
   public static final ChainSchemaSix instance = new ChainSchemaSix();

   static {
      b_2 tag1Builder = new b_2();
      tag1Builder.a = 1;
      // Each step builds the current b_2, hands the result with e_2.class to w1_2.s, and w1_2.j
      // gives the b_2 for the next tag.
      b_2 tag2Builder = w1_2.j(w1_2.s(e_2.class, tag1Builder.a()));
      tag2Builder.a = 2;
      b_2 tag3Builder = w1_2.j(w1_2.s(e_2.class, tag2Builder.a()));
      tag3Builder.a = 3;
      b_2 tag4Builder = w1_2.j(w1_2.s(e_2.class, tag3Builder.a()));
      tag4Builder.a = 4;
      b_2 tag5Builder = w1_2.j(w1_2.s(e_2.class, tag4Builder.a()));
      tag5Builder.a = 5;
      b_2 tag6Builder = w1_2.j(w1_2.s(e_2.class, tag5Builder.a()));
      tag6Builder.a = 6;
      w1_2.z(w1_2.s(e_2.class, tag6Builder.a()));
   }

   @Override
   public final void a(Object obj, Object obj2) {
      throw w1_2.k(obj);
   }
}
