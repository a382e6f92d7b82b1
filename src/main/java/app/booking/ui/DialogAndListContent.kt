/*
 * Packs five composable text bodies into one Function3 and picks one by the index given at
 * construction. Each body ignores p1, casts p2 to the composer and p3 to an Int, and resolves one
 * string resource. It takes a style from the injected AppTypography and passes both to TextKt.b
 * with a TicketColors color. If the P check fails, it skips the group instead. Every body returns
 * UnitValue.INSTANCE.
 */
package app.booking.ui

import androidx.compose.material.c4_2 as TextKt
import androidx.compose.runtime.q_2 as ComposerImpl
import app.core.FormattedStrings
import app.core.StringResources
import app.font.AppTypography
import com.jalverex.feverpartners.R
import lang.UnitValue
import palette.TicketColors

/**
 * Any index outside 0 to 3, negative ones included, selects the staff-note title branch.
 */
class DialogAndListContent(
    val index: Int,
    val styles: AppTypography,
    val theme: TicketColors,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Callers must pass a composer as p2 and an Int as p3, or the casts throw ClassCastException;
     * p1 is never read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.index) {
            // Logout dialog cancel label in bodyRegular and textAction. ActionButtonContent index
            // 3 uses the same string, style and color, but takes its typography from composition
            // locals.
            0 -> {
                val paramComposer = p2 as ComposerImpl
                val intValue = p3 as Int
                if (paramComposer.P(intValue and 1, (intValue and 17) != 16)) {
                    val str = StringResources.stringResource(paramComposer, R.string.logout_dialog__action_cancel)
                    val textStyle = this.styles.bodyRegular
                    TextKt.b(str, null, TicketColors.textAction, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, paramComposer, 0, 0, 65530)
                } else {
                    paramComposer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Logout action label; it differs from index 0 only in the string and the bold style.
            1 -> {
                val paramComposer = p2 as ComposerImpl
                val intValue = p3 as Int
                if (paramComposer.P(intValue and 1, (intValue and 17) != 16)) {
                    val str = StringResources.stringResource(paramComposer, R.string.logout_dialog__action_logout)
                    val textStyle = this.styles.bodyBold
                    TextKt.b(str, null, TicketColors.textAction, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, paramComposer, 0, 0, 65530)
                } else {
                    paramComposer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Booking questions title, built with formatString and an empty argument array rather
            // than stringResource, in bodySmBold and textPrimary.
            2 -> {
                val paramComposer = p2 as ComposerImpl
                val intValue = p3 as Int
                if (paramComposer.P(intValue and 1, (intValue and 17) != 16)) {
                    val str2 = FormattedStrings.formatString(R.string.booking_questions__title, arrayOf<Any>(), paramComposer)
                    val textStyle = this.styles.bodySmBold
                    TextKt.b(str2, null, TicketColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, paramComposer, 0, 0, 65530)
                } else {
                    paramComposer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Order details event title, with the same style and color as index 2 but looked up
            // through stringResource.
            3 -> {
                val paramComposer = p2 as ComposerImpl
                val intValue = p3 as Int
                if (paramComposer.P(intValue and 1, (intValue and 17) != 16)) {
                    val str3 = StringResources.stringResource(paramComposer, R.string.order_details__event_details_title)
                    val textStyle = this.styles.bodySmBold
                    TextKt.b(str3, null, TicketColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, paramComposer, 0, 0, 65530)
                } else {
                    paramComposer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Validation sheet staff-note title, formatted like index 2 with no arguments.
                val paramComposer = p2 as ComposerImpl
                val intValue = p3 as Int
                if (paramComposer.P(intValue and 1, (intValue and 17) != 16)) {
                    val str = FormattedStrings.formatString(R.string.validation_sheet__staff_note__title, arrayOf<Any>(), paramComposer)
                    val textStyle = this.styles.bodySmBold
                    TextKt.b(str, null, TicketColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, paramComposer, 0, 0, 65530)
                } else {
                    paramComposer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
