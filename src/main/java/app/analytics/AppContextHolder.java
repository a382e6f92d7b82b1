/*
 * Takes a Context and stores its application context, passing both the given context and the
 * derived one to l0_2.i first.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.common.internal.l0_2;

/**
 * Provides access to the application context.
 */
public final class AppContextHolder {
  public final Context appContext;

  public AppContextHolder(Context externalcontext) {
    l0_2.i(externalcontext);
    // Only the application context is kept, so this holder does not retain the Context object it
    // was given.
    Context updated = externalcontext.getApplicationContext();
    l0_2.i(updated);
    appContext = updated;
  }
}
