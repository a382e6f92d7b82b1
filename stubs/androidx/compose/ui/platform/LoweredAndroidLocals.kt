// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (ui 1.7.6) as lowered
// Kotlin reads it through its file facade (imported under that name): b = LocalContext.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

object LoweredAndroidLocals {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
