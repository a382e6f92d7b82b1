/*
 * Holds the validation screen's whole state as one immutable value, and its defaults give the
 * starting screen. Each change produces a new state by copying. The companion's masked copy takes
 * a bitmask saying which fields to keep from the old state, so only the fields whose bits are
 * cleared take the passed values.
 */
package app.validation2

import app.booking.model.ConfirmationType
import app.booking.model.OperationType
import app.scan.CodeFormatFilter
import app.scan.ScanOption
import com.jalverex.validation.ui.model.ValidationUIState

/**
 * Defaults give the first state: the Validation operation, the None UI state, a disabled and empty
 * manual state, and a single CodeFormatFilter scanner with selectedScanner 0. Validation and Query
 * are both offered, and every dialog and warning flag starts false.
 */
data class ValidationState(
    val operationType: OperationType = OperationType.Validation,
    val validationUIState: ValidationUIState = None,
    val manualState: ManualValidationState = ManualValidationState(),
    val showSettings: Boolean = false,
    val confirmationType: ConfirmationType = ConfirmationType.SHOW,
    val scanners: List<ScanOption> = listOf(CodeFormatFilter()),
    val selectedScanner: Int = 0,
    val showClockSkewWarning: Boolean = false,
    val availableOperationTypes: List<OperationType> = listOf(OperationType.Validation, OperationType.Query),
    val showProfilesRequiredDialog: Boolean = false,
    val showCriticalError: Boolean = false,
) {
    /**
     * For example, mask 1023 keeps fields 0 to 9, so the copy equals state; mask 1021 clears only
     * bit 1 (value 2), so only validationUIState comes from the argument. A cleared bit needs a
     * non-null reference argument, because the !! and the casts to non-null lists fail on null.
     * The list casts are unchecked, so their element types are not verified. Boolean and Int
     * arguments are read only when their bit is clear.
     */
    companion object {
        /**
         * copy with a mask, in the shape merged lambdas call it: bit n set keeps field n of [state]
         * (operationType, validationUIState, manualState, showSettings, confirmationType, scanners,
         * selectedScanner, showClockSkewWarning, availableOperationTypes, showProfilesRequiredDialog);
         * showCriticalError is always kept.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun `copy$default`(
            state: ValidationState,
            operationType: OperationType?,
            validationUIState: ValidationUIState?,
            manualState: ManualValidationState?,
            showSettings: Boolean,
            confirmationType: ConfirmationType?,
            scanners: List<*>?,
            selectedScanner: Int,
            showClockSkewWarning: Boolean,
            availableOperationTypes: List<*>?,
            showProfilesRequiredDialog: Boolean,
            mask: Int,
        ): ValidationState = state.copy(
            operationType = if (mask and 1 != 0) state.operationType else operationType!!,
            validationUIState = if (mask and 2 != 0) state.validationUIState else validationUIState!!,
            manualState = if (mask and 4 != 0) state.manualState else manualState!!,
            showSettings = if (mask and 8 != 0) state.showSettings else showSettings,
            confirmationType = if (mask and 16 != 0) state.confirmationType else confirmationType!!,
            scanners = if (mask and 32 != 0) state.scanners else scanners as List<ScanOption>,
            selectedScanner = if (mask and 64 != 0) state.selectedScanner else selectedScanner,
            showClockSkewWarning = if (mask and 128 != 0) state.showClockSkewWarning else showClockSkewWarning,
            availableOperationTypes = if (mask and 256 != 0) state.availableOperationTypes else availableOperationTypes as List<OperationType>,
            showProfilesRequiredDialog = if (mask and 512 != 0) state.showProfilesRequiredDialog else showProfilesRequiredDialog,
        )
    }
}
