package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import app.font.FeverTypography
import app.font.LocalTicketColors
import app.font.LocalTypography
import palette.TicketColors

/**
 * ValidationTypeCard as a lowered caller (activitytasks.ContentLambda 4) calls it, with the composer,
 * change flags and default mask: a null modifier, colours or typography stands for the default.
 */
object ValidationTypeCardKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ValidationTypeCard(
        state: ValidationCardState,
        title: String,
        subtitle: String,
        errorCode: Int?,
        modifier: Modifier?,
        colors: TicketColors?,
        typography: FeverTypography?,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        callComposable(composer) {
            ValidationTypeCard(
                state, title, subtitle, errorCode, modifier ?: Modifier,
                colors ?: LocalTicketColors.current,
                typography ?: LocalTypography(androidx.compose.material.LocalTextStyle.current).current,
                onClick,
            )
        }
    }
}
