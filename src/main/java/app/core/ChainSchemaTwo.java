/*
 * Keeps one shared instance; loading the class builds b_2 values tagged 1 and 2 through w1_2
 * calls, and a never returns normally.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import fn.d_2;
import app.core.b_2;
import app.core.e_2;

public final class ChainSchemaTwo implements d_2 {
   public static final ChainSchemaTwo instance = new ChainSchemaTwo();

   static {
      b_2 tag1Builder = new b_2();
      tag1Builder.a = 1;
      // The tag 1 result, passed through w1_2.s and w1_2.j, yields the b_2 that is then tagged 2.
      b_2 tag2Builder = w1_2.j(w1_2.s(e_2.class, tag1Builder.a()));
      tag2Builder.a = 2;
      w1_2.z(w1_2.s(e_2.class, tag2Builder.a()));
   }

   @Override
   public final void a(Object obj, Object obj2) {
      throw w1_2.k(obj);
   }
}
