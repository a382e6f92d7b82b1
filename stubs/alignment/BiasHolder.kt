// Stands in for ui 1.7.6 BiasAlignment and its companion under the readable names decompiled Java
// gives them: BiasHolderCompanion.DEFAULT = the centre alignment.
package alignment

import androidx.compose.ui.Alignment

class BiasHolder(alignment: Alignment) : Alignment by alignment

object BiasHolderCompanion {
    @JvmField
    val DEFAULT: BiasHolder = BiasHolder(Alignment.Center)
}
