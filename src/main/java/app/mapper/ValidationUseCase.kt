/*
 * Builds the scanner's result card state from a validation result. Each call reads the
 * booking-questions and staff-note flags from preferences (false when unset), then picks a
 * ValidationUIState by the result's type: Ok, Query and Warning keep the order data and the
 * scanned code, while Error drops the code and shows the staff note only if the order carries one.
 */
package app.mapper

import codes.BookingQuestionsPreferences
import com.jalverex.feverpartners.R
import com.jalverex.validation.domain.models.ValidationResult
import com.jalverex.validation.ui.model.ValidationUIState
import resources.StringResolver
import validation.AppPreferencesHolder

/**
 * Turns a validation result into the result card of the scanner: its title, the scanned code and
 * whether booking questions (BOOKING_QUESTIONS) and the staff note (STAFF_NOTE) are shown, as set in
 * the settings.
 */
class ValidationUseCase(
    private val bookingQuestionsPreferences: BookingQuestionsPreferences,
    private val staffNotePreferences: AppPreferencesHolder,
    private val resourceGetter: StringResolver,
) {
    fun map(result: ValidationResult, processedCode: String?): ValidationUIState {
        // The flags are read on every call rather than held, so a settings change applies to the
        // next scan.
        val showBookingQuestions = bookingQuestionsPreferences.preferences.getBoolean("BOOKING_QUESTIONS", false)
        val showStaffNote = staffNotePreferences.preferences.getBoolean("STAFF_NOTE", false)
        // Ok resolves its title text here, while Query hands over only the resource id; any result
        // type not listed falls to a bare not-valid error with no message or order.
        return when (result) {
            is ValidationResult.Ok -> ValidationUIState.Success(
                result.data,
                resourceGetter.getFormattedString(R.string.validation_result__valid),
                showBookingQuestions,
                showStaffNote,
                processedCode,
            )
            is ValidationResult.Query -> ValidationUIState.Query(
                result.data,
                R.string.validation_result__query,
                showBookingQuestions,
                showStaffNote,
                processedCode,
            )
            is ValidationResult.Warning -> ValidationUIState.Warning(
                result.data,
                result.warnings,
                showBookingQuestions,
                showStaffNote,
                result.profilesToSelect,
                processedCode,
            )
            is ValidationResult.Error -> ValidationUIState.Error(
                resourceGetter.getFormattedString(R.string.validation_result__not_valid),
                result.message,
                result.data,
                showStaffNote = showStaffNote && result.data?.staffNote != null,
            )
            // Offline and dynamic QR outcomes carry no order.
            else -> ValidationUIState.Error(resourceGetter.getFormattedString(R.string.validation_result__not_valid), null, null)
        }
    }
}
