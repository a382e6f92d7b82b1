package app.coroutines2

import app.booking.model.ConfirmationType
import app.booking.model.OperationType
import app.scan.ScanOption
import app.validation2.ManualValidationState
import app.validation2.ValidationState
import com.jalverex.validation.ui.model.ValidationUIState

/**
 * copy with a mask, in the shape merged lambdas call it: bit n set keeps field n of [state]
 * (operationType, validationUIState, manualState, showSettings, confirmationType, scanners,
 * selectedScanner, showClockSkewWarning, availableOperationTypes, showProfilesRequiredDialog);
 * showCriticalError is always kept.
 */
@Suppress("UNCHECKED_CAST")
fun ValidationState.Companion.`copy$default`(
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

/**
 * copy with a mask for the manual state: [code] replaces the typed code and [hasError] the error
 * flag; bit 1 set keeps the code of [state], bit 2 its error flag; enabled (bit 0) and the error
 * message are always kept.
 */
fun ManualValidationState.Companion.`copy$default`(
    state: ManualValidationState,
    code: String?,
    hasError: Boolean,
    mask: Int,
): ManualValidationState = state.copy(
    code = if (mask and 2 != 0) state.code else code!!,
    hasError = if (mask and 4 != 0) state.hasError else hasError,
)
