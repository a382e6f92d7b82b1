// Stands in for shortened names of ui 1.7.6: q_2 = Modifier, n_2.a = the empty Modifier (companion),
// c_2 = Alignment's constants (b TopStart, f Center, k Top, l CenterVertically,
// m Start, n CenterHorizontally), r_2.c = materialize (ComposedModifierKt).
package k2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias q_2 = Modifier

object n_2 {
    @JvmField
    val a: Modifier = Modifier
}

object c_2 {
    @JvmField
    val b: Alignment = Alignment.TopStart

    @JvmField
    val f: Alignment = Alignment.Center

    @JvmField
    val k: Alignment.Vertical = Alignment.Top

    @JvmField
    val l: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val m: Alignment.Horizontal = Alignment.Start

    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally
}

object r_2 {
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
