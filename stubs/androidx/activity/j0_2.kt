// Stands in for androidx.activity.SystemBarStyle's constructor (activity 1.9), shortened to j0_2:
// j0_2(lightScrim, darkScrim, nightMode, detectDarkMode) makes the style (the constructor is private
// to the library, so through its synthetic constructor by reflection).
package androidx.activity

import android.content.res.Resources

object j0_2 {
    operator fun invoke(lightScrim: Int, darkScrim: Int, nightMode: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
        SystemBarStyle::class.java.declaredConstructors
            .first { it.parameterCount == 5 }
            .apply { isAccessible = true }
            .newInstance(lightScrim, darkScrim, nightMode, detectDarkMode, null) as SystemBarStyle
}
