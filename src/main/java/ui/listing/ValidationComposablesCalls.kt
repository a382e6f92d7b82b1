/*
 * Lets callers that hold a Composer and a change mask call the pass-holder photo and warning
 * composables as plain static methods. Each wrapper runs its composable on the supplied composer
 * and does not read the change mask.
 */
package ui.listing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.font.FeverTypography
import com.jalverex.validation.domain.models.ValidationData
import palette.TicketColors
import validation.result.PassHolderVerification

/**
 * The pass-holder composables of ValidationComposables.kt as the lowered callers call them, with
 * the composer and change flags (app.compose.ComposableSlot, ValidationContent).
 */
object ValidationComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PassHolderPhoto(photo: String?, colors: TicketColors, composer: Composer, changed: Int) {
        // The photo is asserted non-null, so callers must pass one; a null photo throws before
        // anything is drawn.
        callComposable(composer) { PassHolderPhoto(photo!!, colors) }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WarningContent(
        warning: PassHolderVerification,
        eventData: ValidationData,
        secondaryBtnText: String?,
        isMultipleValidation: Boolean,
        hasSelectedTickets: Boolean,
        colors: TicketColors,
        typography: FeverTypography,
        composer: Composer,
        changed: Int,
    ) {
        // All seven content arguments are forwarded unchanged and in the same order.
        callComposable(composer) {
            WarningContent(warning, eventData, secondaryBtnText, isMultipleValidation, hasSelectedTickets, colors, typography)
        }
    }
}
