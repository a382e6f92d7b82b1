/*
 * Returns a new b2_2 built with a null argument on every call.
 */
package app.core;

import pq.b2_2;

public abstract class SupervisorJobFactory {
   public static b2_2 createSupervisorJob() {
      return new b2_2(null);
   }
}
