/*
 * Reports whether value equals either e_2.c or e_2.d.
 */
package app.core;

import p2.e_2;

public abstract class ValueChecks {
   public static final boolean isAllowedCode(int value) {
      return value == e_2.c || value == e_2.d;
   }
}
