// Stands in for androidx.core.content.ContextCompat (androidx core), shortened to
// app.core.ContextCompatHelper: checkSelfPermission as RequestPermissionsContract calls it.
package app.core

import android.content.Context
import androidx.core.content.ContextCompat

object ContextCompatHelper {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
