package ui.listing

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import palette.TicketColors
import typography.AppTypography

/**
 * The row content of a partial-validation counter as the lowered ListModuleContent hands it to
 * ListSectionWithDivider: (scope, composer, changed) draws ValidatedCountListItem for holder, the
 * three actions being add one, take one off and select all.
 */
class ValidatedCountListItem(
    val holder: TicketCountUiModel,
    val typography: AppTypography,
    val colors: TicketColors,
    val titleContent: () -> Any?,
    val subtitleContent: () -> Any?,
    val actionContent: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer) {
            Column {
                ValidatedCountListItem(
                    item = holder,
                    textStyles = typography,
                    colors = colors,
                    onActionClick = { titleContent() },
                    onDismissClick = { subtitleContent() },
                    onSelectAllClick = { actionContent() },
                )
            }
        }
        return Unit
    }
}
