// Stands in for shortened names of ui-graphics 1.7.6: i1_2 = Shape, l1_2 =
// SolidColor (built from a raw colour value), p1_2 = StrokeJoin's constants (a = the companion,
// c = Bevel as its raw value), a0_2 = ColorFilter's companion (a0_2.a_2.a(a0_2.b, colour) =
// ColorFilter.tint(colour)).
package r2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin

typealias i1_2 = Shape

typealias l1_2 = SolidColor

/** SolidColor(color) */
fun l1_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** SolidColor(color); the second argument is unused */
@Suppress("UNUSED_PARAMETER")
fun l1_2(color: Long, unused: Any?): SolidColor = SolidColor(Color(color.toULong()))

object p1_2 {
    /** StrokeJoin.Companion */
    @JvmField
    val a: StrokeJoin.Companion = StrokeJoin.Companion

    /** StrokeJoin.Bevel as its raw value (0 Miter, 1 Round, 2 Bevel) */
    const val c: Int = 2

    /** StrokeJoin from its raw value */
    @JvmStatic
    fun of(value: Int): StrokeJoin = when (value) {
        0 -> StrokeJoin.Miter
        1 -> StrokeJoin.Round
        else -> StrokeJoin.Bevel
    }
}

object a0_2 {
    /** ColorFilter.Companion */
    @JvmField
    val b: ColorFilter.Companion = ColorFilter.Companion

    /** ColorFilter.Companion's static members: a(companion, colour) = tint(colour) */
    object a_2 {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(companion: ColorFilter.Companion, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(companion: ColorFilter.Companion, color: Color): ColorFilter = ColorFilter.tint(color)
    }
}
