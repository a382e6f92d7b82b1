// Stands in for a member of androidx.activity.SystemBarStyle (activity 1.9, internal) under the
// one-letter name the main activity's edge-to-edge effect (DispatchFunction 11) reads: d =
// detectDarkMode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core.impl.utils

import android.content.res.Resources
import androidx.activity.SystemBarStyle

val SystemBarStyle.d: (Resources) -> Boolean
    get() = detectDarkMode
