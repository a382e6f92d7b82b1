// Stands in for the shortened name of androidx.compose.material3.TextKt (material3 1.3.1): a =
// Text(String) in its lowered argument list (unused parameters removed, colours and text units as
// raw Long values, default bits by the original 18 parameters: text, modifier, color, autoSize,
// fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
// lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.isDefault
import androidx.compose.runtime.loweredColor
import androidx.compose.runtime.loweredTextUnit
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import e4.textOverflow

object c4_2 {
    /**
     * Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        callComposable(composer) {
            Text(
                text = text,
                modifier = if (isDefault(default, 1)) Modifier else modifier ?: Modifier,
                color = loweredColor(color, default, 2),
                fontSize = loweredTextUnit(fontSize, default, 4),
                letterSpacing = loweredTextUnit(letterSpacing, default, 8),
                textAlign = if (isDefault(default, 10)) null else textAlign as TextAlign?,
                lineHeight = loweredTextUnit(lineHeight, default, 11),
                overflow = if (isDefault(default, 12)) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (isDefault(default, 13)) true else softWrap,
                maxLines = if (isDefault(default, 14)) Int.MAX_VALUE else maxLines,
                minLines = if (isDefault(default, 15)) 1 else minLines,
                style = if (isDefault(default, 17) || style == null) LocalTextStyle.current else style
            )
        }
    }

    /** Text with the colour as a Color (callers whose colours are theme Colors) */
    @JvmStatic
    fun a(
        text: String, modifier: Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: Long, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = a(
        text, modifier, color.value.toLong(), fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, default
    )
}
