// Stands in for androidx.compose.ui.Modifier.Companion (ui 1.7.6) under the readable name decompiled
// Java gives it: INSTANCE, the empty Modifier.
package modifier

import androidx.compose.ui.Modifier

object ModifierCompanion {
    @JvmField
    val INSTANCE: Modifier = Modifier
}
