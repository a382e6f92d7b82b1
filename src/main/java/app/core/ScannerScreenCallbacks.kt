package app.core

import androidx.lifecycle.viewModelScope
import app.booking.model.OperationType
import app.camera3.CameraPreviewController
import app.camera3.collectCameraCodes
import app.coroutines2.ScannerActionLambda
import app.coroutines2.ValidationLaunch
import app.coroutines2.ValidationViewModel
import app.scan.CodeFormatFilter
import app.scan.ScanOption
import app.scanners.SwitchableScanner
import app.scanning.CodeScanner
import app.validation.FinishValidationFlow
import app.validation.WarningPrimaryActionPressed
import app.validation.WarningSecondaryActionPressed
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The scanner screen's callbacks (ScannerScreen), each handing on to what the view model already has:
 * its UI state, the validation manager's events, and the coroutines that close settings, dismiss the
 * data sheet and check the clock skew.
 */

/** Closes manual entry. */
fun ValidationViewModel.onCloseClick() {
    uiState.update { it.copy(manualState = it.manualState.copy(enabled = false)) }
}

/** Opens the settings sheet; the click is tracked first (scanner action 0). */
fun ValidationViewModel.onSettingsClick() {
    ScannerActionLambda(this, 0).invoke()
}

/** Closing the settings reloads the operation types and confirmation type (scanner action 1). */
fun ValidationViewModel.onSettingsDismissed(@Suppress("UNUSED_PARAMETER") changed: Boolean) {
    ScannerActionLambda(this, 1).invoke()
}

/** After the flash was switched, the option's second flag follows the scanner's flash state. */
fun ValidationViewModel.onFlashClicked(option: CodeFormatFilter) {
    uiState.update { state ->
        val scanners = state.scanners.toMutableList()
        val position = scanners.indexOf(option)
        if (position != -1) {
            val switchable = scanner as? SwitchableScanner
            scanners[position] = CodeFormatFilter(option.active, switchable?.isEnabled?.invoke() ?: false)
        }
        state.copy(scanners = scanners)
    }
}

/** Selecting the scanner already selected does nothing. */
fun ValidationViewModel.onScannerClicked(option: ScanOption) {
    if (uiState.value.scanners.indexOf(option) == uiState.value.selectedScanner) return
    uiState.update { it.copy(selectedScanner = it.scanners.indexOf(option)) }
}

/** The camera's codes are validated from now on, until the view goes away. */
fun ValidationViewModel.onCodeScannerViewCreated(codeScanner: CodeScanner) {
    scanner = codeScanner
    if (codeScanner is CameraPreviewController) collectCameraCodes(codeScanner)
}

fun ValidationViewModel.onCodeScannerViewDestroyed() {
    scanJob?.cancel()
    scanJob = null
    scanner = null
}

/** Manual input is cleared and the data sheet dismissed (ValidationLaunch 1). */
fun ValidationViewModel.onBottomSheetClosed() {
    viewModelScope.launch { ValidationLaunch(1, this@onBottomSheetClosed).invoke(this) }
}

/** The result was shown for the confirmation time: the validation flow ends. */
fun ValidationViewModel.onConfirmationTime() {
    viewModelScope.launch { codeValidationManager.processEvent(FinishValidationFlow) }
}

fun ValidationViewModel.onManualClick() {
    uiState.update { it.copy(manualState = it.manualState.copy(enabled = true)) }
}

fun ValidationViewModel.onOperationSelected(operationType: OperationType) {
    uiState.update { it.copy(operationType = operationType) }
}

fun ValidationViewModel.onConfirm() {
    viewModelScope.launch { codeValidationManager.processEvent(WarningPrimaryActionPressed) }
}

fun ValidationViewModel.onDismiss() {
    viewModelScope.launch { codeValidationManager.processEvent(WarningSecondaryActionPressed) }
}

/** The clock-skew warning is hidden and the check runs again with a fresh configuration (scanner action 3). */
fun ValidationViewModel.onRetryClick() {
    ScannerActionLambda(this, 3).invoke()
}
