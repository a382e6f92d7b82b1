// Stands in for the shortened name of androidx.compose.material.TextKt (material 1.7.6): a =
// LocalTextStyle (also as LocalTextStyle), b = Text(String) in its lowered argument list (three unused parameters removed,
// colours and text units as raw Long values, default bits by the original 17 parameters).
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.isDefault
import androidx.compose.runtime.loweredColor
import androidx.compose.runtime.loweredTextUnit
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import e4.textOverflow

object c4_2 {
    /** LocalTextStyle */
    @JvmField
    val a: ProvidableCompositionLocal<TextStyle> = androidx.compose.material.LocalTextStyle

    /** LocalTextStyle, under its own name (callers that import this class as TextKt) */
    @JvmField
    val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = androidx.compose.material.LocalTextStyle

    /**
     * Text(text, modifier, color, fontSize, fontStyle, letterSpacing, textAlign, lineHeight,
     * overflow, softWrap, maxLines, minLines, onTextLayout, style).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        callComposable(composer) {
            Text(
                text = text,
                modifier = if (isDefault(default, 1)) Modifier else modifier ?: Modifier,
                color = loweredColor(color, default, 2),
                fontSize = loweredTextUnit(fontSize, default, 3),
                fontStyle = if (isDefault(default, 4)) null else fontStyle as FontStyle?,
                letterSpacing = loweredTextUnit(letterSpacing, default, 7),
                textAlign = if (isDefault(default, 9)) null else textAlign as TextAlign?,
                lineHeight = loweredTextUnit(lineHeight, default, 10),
                overflow = if (isDefault(default, 11)) androidx.compose.ui.text.style.TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (isDefault(default, 12)) true else softWrap,
                maxLines = if (isDefault(default, 13)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(default, 14)) 1 else minLines,
                onTextLayout = if (isDefault(default, 15) || onTextLayout == null) ({}) else onTextLayout,
                style = if (isDefault(default, 16) || style == null) androidx.compose.material.LocalTextStyle.current else style
            )
        }
    }

    /** Text with the colour as a Color (callers whose colours are theme Colors) */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: Long, fontStyle: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = b(
        text, modifier, color.value.toLong(), fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )
}
