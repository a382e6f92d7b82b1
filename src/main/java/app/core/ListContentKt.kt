/*
 * Draws a validation warning as an optional yellow caption above a boxed list of its ticket lines,
 * each shown through ListContent as an unselected ListModuleItem wrapping TicketLineContent.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.font.FeverPartnersTheme
import app.font.FeverTypography
import com.jalverex.shared_ui.components.list.ListModuleBox
import com.jalverex.shared_ui.components.list.ListModuleItem
import palette.TicketColors
import validation.result.ClusterTicketLine
import validation.result.ClusterValidateAll

/**
 * Colors and typography default to the current FeverPartnersTheme values, so callers may omit
 * them.
 */
@Composable
internal fun WarningBanner(
    warning: ClusterValidateAll,
    colors: TicketColors = FeverPartnersTheme.colors,
    typography: FeverTypography = FeverPartnersTheme.typography,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A blank header is treated like a missing one, so text made only of whitespace draws no
        // caption.
        val header = warning.header?.takeUnless { it.isBlank() }
        if (header != null) {
            Text(
                text = header,
                color = colors.statusYellow,
                style = typography.caption.emphasized,
            )
        }

        // With no items the ListModuleBox is left out, so no empty box appears.
        if (warning.items.isNotEmpty()) {
            ListModuleBox {
                warning.items.forEach { line ->
                    ListContent(
                        line = line,
                        selected = false,
                        colors = colors,
                        typography = typography,
                    )
                }
            }
        }
    }
}

/**
 * Only the selection state reaches ListModuleItem; WarningBanner always passes false.
 */
@Composable
fun ListContent(
    line: ClusterTicketLine,
    selected: Boolean,
    colors: TicketColors,
    typography: FeverTypography,
) = ListModuleItem(
    selected = selected,
) {
    TicketLineContent(
        line = line,
        colors = colors,
        typography = typography,
    )
}
