package app.validation2

import app.booking.model.ConfirmationType
import app.booking.model.OperationType
import app.scan.CodeFormatFilter
import app.scan.ScanOption
import app.coroutines2.`copy$default`
import com.jalverex.validation.ui.model.ValidationUIState

/**
 * The defaults describe the starting screen: validation mode, no UI state, no dialogs or warnings,
 * and selectedScanner 0, the position of the single default scanner.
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
    companion object {
        /** copy with a mask for Java callers (ScannerActionLambda): the extension in app.coroutines2.StateCopies. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyMasked(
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
        ): ValidationState = ValidationState.`copy$default`(
            state, operationType, validationUIState, manualState, showSettings, confirmationType, scanners,
            selectedScanner, showClockSkewWarning, availableOperationTypes, showProfilesRequiredDialog, mask,
        )
    }
}
