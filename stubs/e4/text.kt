// Stands in for shortened names of ui-text 1.7.6: x_2 = TextAlign (x_2(e) boxes the raw value,
// e = Center), k0_2 = TextOverflow's constants (c = Ellipsis, as the raw value).
package e4

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

object x_2 {
    /** TextAlign.Center as a raw value */
    const val e: Int = 3

    /** box-impl: TextAlign from its raw value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) */
    operator fun invoke(value: Int): TextAlign =
        TextAlign.values().firstOrNull { it.toString() == textAlignName(value) } ?: TextAlign.Unspecified
}

private fun textAlignName(value: Int): String = when (value) {
    1 -> "Left"
    2 -> "Right"
    3 -> "Center"
    4 -> "Justify"
    5 -> "Start"
    6 -> "End"
    else -> "Unspecified"
}

object k0_2 {
    /** TextOverflow.Ellipsis as a raw value (1 Clip, 2 Ellipsis, 3 Visible) */
    const val c: Int = 2
}

/** TextOverflow from its raw value */
fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
