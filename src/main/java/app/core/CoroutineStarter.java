/*
 * Builds a continuation from block, receiver and completion with f_2.a and f_2.b, then passes it
 * with u_2.a to i_2.a.
 */
package app.core;

import app.core.w7_2;
import gq.p_2;
import pq.a_2;
import sp.n_2;
import sp.u_2;
import uq.i_2;
import wp.d_2;
import xp.f_2;

public abstract class CoroutineStarter {
   public static void startCoroutine(p_2 block, a_2 receiver, a_2 completion) {
      try {
         d_2 continuation = f_2.b(f_2.a(block, receiver, completion));
         int resultMarker = n_2.c;
         i_2.a(u_2.a, continuation);
         return;
      } catch (Throwable e) {
         int resultMarker = n_2.c;
         // Failures, including any from i_2.a, reach completion wrapped by w7_2.a and are also
         // rethrown.
         completion.resumeWith(w7_2.a(e));
         throw e;
      }
   }
}
