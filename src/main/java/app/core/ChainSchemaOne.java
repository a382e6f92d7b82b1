/*
 * Keeps one shared instance; class load builds one b_2 tagged 1 and passes its result with
 * e_2.class through w1_2.s into w1_2.z, and a never returns normally.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

import fn.d_2;
import app.core.b_2;
import app.core.e_2;

public final class ChainSchemaOne implements d_2 {
   public static final ChainSchemaOne instance = new ChainSchemaOne();

   static {
      b_2 tag1Builder = new b_2();
      tag1Builder.a = 1;
      w1_2.z(w1_2.s(e_2.class, tag1Builder.a()));
   }

   @Override
   public final void a(Object obj, Object obj2) {
      throw w1_2.k(obj);
   }
}
