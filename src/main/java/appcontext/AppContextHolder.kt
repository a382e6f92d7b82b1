/*
 * Wraps an Android Context in one read-only property, with no behavior.
 */
package appcontext

import android.content.Context

class AppContextHolder(
    val context: Context
)
