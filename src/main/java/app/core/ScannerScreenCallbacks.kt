package app.core

import androidx.lifecycle.viewModelScope
import app.booking.model.OperationType
import app.coroutines2.ClockSkewCheck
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
import validation.OfflineValidationCoroutine

/*
 * The scanner screen's callbacks (ScannerScreen), each handing on to what the view model already has:
 * its UI state, the validation manager's events, and the coroutines that close settings, dismiss the
 * data sheet and check the clock skew.
 */

/** Closes manual entry. */
fun ValidationViewModel.onCloseClick() {
    uiState.update { it.copy(manualState = it.manualState.copy(enabled = false)) }
}

/** Opens the settings sheet; the click is logged first. */
fun ValidationViewModel.onSettingsClick() {
    logger.log("Validation - Click on icon - Open settings")
    uiState.update { it.copy(showSettings = true) }
}

/** Closing the settings reloads the operation types and confirmation type. */
fun ValidationViewModel.onSettingsDismissed(@Suppress("UNUSED_PARAMETER") changed: Boolean) {
    viewModelScope.launch { OfflineValidationCoroutine(this@onSettingsDismissed).closeSettings() }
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

fun ValidationViewModel.onCodeScannerViewCreated(codeScanner: CodeScanner) {
    scanner = codeScanner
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

/** The clock-skew warning is hidden and the check runs again with a fresh configuration. */
fun ValidationViewModel.onRetryClick() {
    uiState.update { it.copy(showClockSkewWarning = false) }
    viewModelScope.launch { ClockSkewCheck(this@onRetryClick, true).invoke(this) }
}
