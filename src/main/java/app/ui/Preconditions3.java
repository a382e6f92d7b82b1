/*
 * Throws NullPointerException naming the index of the first null among the first length elements
 * of args.
 */
package app.ui;

import app.util.MiscUtils;

public abstract class Preconditions3 {
  public static void checkNoNullElements(final int length, final Object[] args) {
    for (int i = 0; i < length; i++) {
      if (args[i] == null) throw new NullPointerException(MiscUtils.concatIntString(i, "at index "));
    }
  }
}
