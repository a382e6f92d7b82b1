/*
 * Builds the app's text-style scale from whatever text style surrounds it. A base style copies
 * that style with the app font family and line height centred and untrimmed, and each step copies
 * the base with its own size, weight and line height. The alias properties are plain references to
 * a step's style, not new copies. Callers read the styles through the public properties or ask for
 * a font-scale-independent body style.
 */
package app.font

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp

/**
 * Defaults run in order, so each step can reuse baseStyle and each alias can reuse an earlier
 * step. An alias follows its step's argument: passing a custom h3 also changes headline, heading3
 * and titleStyle unless they are passed too. bodyRegular(density) divides the size by the font
 * scale so that the scale cancels out. For example, 16sp at fontScale 1.25 becomes 12.8sp, which
 * renders the same as 16sp at scale 1.
 */
class AppTypography(
    localTextStyle: TextStyle,
    baseStyle: TextStyle = localTextStyle.copy(
        fontFamily = AppFontFamily,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    display: TextStyle = baseStyle.copy(fontSize = 48.sp, fontWeight = FontWeight.Bold, lineHeight = 56.sp),
    h1: TextStyle = baseStyle.copy(fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp),
    h2: TextStyle = baseStyle.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
    val h3: TextStyle = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    val h4: TextStyle = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp),
    val h5: TextStyle = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    val lead: TextStyle = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    leadSm: TextStyle = baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp),
    val bodyBold: TextStyle = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    val bodyRegular: TextStyle = baseStyle.copy(fontSize = 16.sp, lineHeight = 24.sp),
    @JvmField
    val bodySmBold: TextStyle = baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp),
    val bodySmRegular: TextStyle = baseStyle.copy(fontSize = 14.sp, lineHeight = 20.sp),
    val captionBold: TextStyle = baseStyle.copy(fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp),
    val captionRegular: TextStyle = baseStyle.copy(fontSize = 12.sp, lineHeight = 16.sp),
    // The same scale under the names the screens of other versions read.
    val headline: TextStyle = h3,
    val heading3: TextStyle = h3,
    val heading4: TextStyle = h4,
    val titleStyle: TextStyle = h3,
    val typeSubtitle2: TextStyle = bodySmBold,
    @JvmField val body: TextStyle = bodyRegular,
    val bodyStyle: TextStyle = bodyRegular,
    val bodySmall: TextStyle = bodySmRegular,
    val bodyMedium: TextStyle = bodySmRegular,
    val caption: TextStyle = captionRegular,
    val listTitle: TextStyle = bodySmBold,
    val listSubtitle: TextStyle = bodySmRegular,
    val rowTitle: TextStyle = bodyRegular,
    val rowCaption: TextStyle = captionRegular,
    val label: TextStyle = captionRegular,
    val labelStyle: TextStyle = captionBold,
    val value: TextStyle = bodyRegular,
    val valueStyle: TextStyle = bodyRegular,
    val tagStyle: TextStyle = captionBold,
    val messageStyle: TextStyle = bodySmRegular,
    val dateStyle: TextStyle = captionRegular,
    val errorText: TextStyle = captionRegular,
    val button: TextStyle = bodyBold,
    val buttonStyle: TextStyle = bodyBold,
    val buttonLabel: TextStyle = bodyBold,
    val cardLabel: TextStyle = bodySmBold,
) {
    /** Body text that keeps its size whatever the user's font scale, for labels that must fit. */
    fun bodyRegular(density: Density): TextStyle =
        bodyRegular.copy(fontSize = (bodyRegular.fontSize.value / density.fontScale).sp)
}
