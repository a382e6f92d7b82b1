// Stands in for the default dark-mode detector of activity's SystemBarStyle.auto (activity 1.9),
// shortened to androidx.activity.i0_2: c = whether the resources' configuration is in night mode.
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources

object i0_2 {
    @JvmField
    val c: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
