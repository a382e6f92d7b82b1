/*
 * Wraps a Context so it can be passed around as one internal dependency.
 */
package app.validation4

import android.content.Context

internal class AppContextHolder(val context: Context)
