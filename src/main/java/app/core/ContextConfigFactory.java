/*
 * Builds a v7.j_2 from a Context by creating a v7.h and replacing each unset lazy, option and
 * component field with a default, while the context, base and defaults are passed on as they are.
 */
package app.core;

import android.content.Context;

public abstract class ContextConfigFactory {
   public static final v7.j_2 buildConfig(Context context) {
      v7.h builder = new v7.h(context);
      sp.g_2 firstLazy = builder.c;
      if (firstLazy == null) {
         // An unset first lazy wraps a v7.f_2 bound to this builder with index 0; the second lazy
         // below uses index 1.
         firstLazy = sp.h.b(new v7.f_2(builder, 0));
      }

      sp.g_2 secondLazy = builder.d;
      if (secondLazy == null) {
         secondLazy = sp.h.b(new v7.f_2(builder, 1));
      }

      sp.g_2 thirdLazy = builder.e;
      if (thirdLazy == null) {
         thirdLazy = sp.h.b(v7.g_2.c);
      }

      v7.d_2 option = builder.f;
      if (option == null) {
         option = v7.d_2.y0;
      }

      v7.b_2 components = builder.g;
      if (components == null) {
         components = new v7.b_2();
      }

      j8.j_2 defaults = builder.h;
      Context appContext = builder.a;
      f8.c_2 base = builder.b;
      return new v7.j_2(appContext, base, firstLazy, secondLazy, thirdLazy, option, components, defaults, null);
   }
}
