/*
 * Helpers that find the i1_2 stored under key h1_2.c in a wp.i_2 context to cancel, check, require
 * or test it, plus k1_2 creation and completion-handler registration.
 */
package app.core;

import java.util.concurrent.CancellationException;

import app.dispatch.f_2;
import pq.e1_2;
import pq.h1_2;
import pq.i1_2;
import pq.k1_2;
import pq.l1_2;
import pq.m1_2;
import pq.o0_2;
import wp.i_2;

public abstract class JobUtils {
   public static k1_2 createCompletableJob() {
      return new k1_2(null);
   }

   public static final void cancelJob(i_2 context, CancellationException cancellationException) {
      i1_2 job = (i1_2)context.C(h1_2.c);
      if (job != null) {
         job.a(cancellationException);
      }
   }

   public static final void ensureActive(i_2 context) {
      i1_2 job = (i1_2)context.C(h1_2.c);
      if (job != null && !job.d()) {
         throw job.m();
      }
   }

   public static final i1_2 requireJob(i_2 context) {
      i1_2 job = (i1_2)context.C(h1_2.c);
      if (job != null) {
         return job;
      } else {
         throw (new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString()));
      }
   }

   public static o0_2 invokeOnCompletion(i1_2 job, l1_2 handler, int n) {
      boolean firstFlag = true;
      // Bit 1 of n clears firstFlag and bit 2 sets onCancelling; for example n = 3 gives false and
      // true, while n = 0 gives true and false.
      if ((n & 1) != 0) {
         firstFlag = false;
      }

      boolean onCancelling = (n & 2) != 0;
      // An m1_2 gets the handler directly through R; any other job gets it wrapped in an f_2
      // through g.
      return job instanceof m1_2 ? ((m1_2)job).R(firstFlag, onCancelling, handler) : job.g(firstFlag, onCancelling, new f_2(1, handler, e1_2.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 13));
   }

   public static final boolean isActiveJob(i_2 context) {
      i1_2 job = (i1_2)context.C(h1_2.c);
      // A context holding no job counts as active, so this returns true.
      return job != null ? job.d() : true;
   }
}
