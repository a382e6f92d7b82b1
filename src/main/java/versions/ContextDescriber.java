package versions;

import android.content.Context;

/** Produces a string from a context. */
public interface ContextDescriber {
  /**
   * Each call maps one context to exactly one string.
   */
  String describe(Context context);
}
