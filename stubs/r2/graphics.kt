// Stands in for shortened names of ui-graphics 1.7.6 types: i1_2 = Shape, l1_2 = SolidColor (built
// from a raw colour value), p1_2 = StrokeJoin (c = Bevel), a0_2 = ColorFilter (a0_2.a_2.a(a0_2.b,
// colour) = ColorFilter.tint(colour)), l0_2 = ImageBitmap.
package r2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin

typealias i1_2 = Shape

typealias l1_2 = SolidColor

typealias l0_2 = ImageBitmap

/** SolidColor(color) */
fun l1_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/** SolidColor(color); the second argument is unused */
@Suppress("UNUSED_PARAMETER")
fun l1_2(color: Long, unused: Any?): SolidColor = SolidColor(Color(color.toULong()))

typealias p1_2 = StrokeJoin

/** StrokeJoin.Bevel */
val StrokeJoin.Companion.c: StrokeJoin
    get() = Bevel

typealias a0_2 = ColorFilter

/** ColorFilter.Companion */
val ColorFilter.Companion.b: ColorFilter.Companion
    get() = this

/** ColorFilter.Companion methods: a(companion, colour) = tint(colour) */
val ColorFilter.Companion.a_2: ColorFilterCompanion
    get() = ColorFilterCompanion

object ColorFilterCompanion {
    @Suppress("UNUSED_PARAMETER")
    fun a(companion: ColorFilter.Companion, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))
}
