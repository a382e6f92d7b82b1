// Stands in for shortened names of ui-text 1.7.6 fonts for Java callers: q_2 = Font (the served font
// it holds), w_2.a(resId, weight, style, default) = Font(resId, weight, style), x_2 = FontListFontFamily
// (final there, so a holder of the served family built from the fonts).
package x3

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class q_2(@JvmField val font: Font)

object w_2 {
    /** Font(resId, weight, style) with default bits (2 = weight, 4 = style) */
    @JvmStatic
    fun a(resId: Int, weight: FontWeight, style: Int, default: Int): q_2 =
        q_2(
            Font(
                resId,
                if (default and 2 != 0) FontWeight.Normal else weight,
                if (default and 4 != 0) FontStyle.Normal else FontStyle(style),
            )
        )
}

class x_2(fonts: List<q_2>) {
    @JvmField
    val family: FontFamily = FontFamily(fonts.map { it.font })
}
