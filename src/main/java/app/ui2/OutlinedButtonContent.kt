/*
 * Provides row content for an outlined button: a Text in the button style, followed by a tinted
 * icon when an icon resource is given. The isSelected flag picks between the selected and normal
 * content colors from OutlinedColors, and that one choice colors both text and icon, so the two
 * always match.
 */
package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.font.AppTypography
import app.ui.LabeledBox
import app.ui.textfield.OutlinedColors

/**
 * Content of an outlined button: its text and, if [iconRes] is set, an icon after it.
 */
internal class OutlinedButtonContent(
    private val style: AppTypography,
    private val isSelected: Boolean,
    private val colors: OutlinedColors,
    private val text: String,
    private val iconRes: Int?
) {
    /**
     * Both colors are read each time the lambda composes; a null iconRes emits only the text.
     */
    val content: @Composable RowScope.() -> Unit = {
        val contentColor = colors.contentColor
        val selectedContentColor = colors.selectedContentColor

        Text(
            text = text,
            style = style.button,
            color = if (isSelected) selectedContentColor else contentColor,
        )

        if (iconRes != null) {
            // The 4dp start padding gives the icon a gap after the text.
            LabeledBox(
                painter = painterResource(id = iconRes),
                label = "Secondary button icon",
                modifier = Modifier.padding(start = 4.dp),
                colorFilter = ColorFilter.tint(if (isSelected) selectedContentColor else contentColor),
            )
        }
    }

}
