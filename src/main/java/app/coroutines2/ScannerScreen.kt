package app.coroutines2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.booking.model.OperationType
import app.scan.CodeFormatFilter
import app.scan.ScanOption
import app.scanning.CodeScanner
import app.validation2.ValidationState
import com.jalverex.validation.ui.model.ValidationUIState

/**
 * Stateless scanner screen (called by app.core.ScannerScreen): the operation types, the scanners,
 * the manual entry and the result card of [uiState], each control handing its click to a callback.
 * The camera view reports itself through [onCodeScannerViewCreated] / [onCodeScannerViewDestroyed].
 */
@Composable
fun ScannerScreen(
    uiState: ValidationState,
    onCloseClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onFlashClicked: (CodeFormatFilter) -> Unit,
    onCodeScannerViewCreated: (CodeScanner) -> Unit,
    onCodeScannerViewDestroyed: () -> Unit,
    onBottomSheetClosed: () -> Unit,
    onConfirmationTime: () -> Unit,
    onManualClick: () -> Unit,
    onOperationSelected: (OperationType) -> Unit,
    onSettingsDismissed: (Boolean) -> Unit,
    onScannerClick: (ScanOption) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onRetryClick: () -> Unit,
) {
    Column {
        Row {
            uiState.availableOperationTypes.forEach { type ->
                TextButton(onClick = { onOperationSelected(type) }) { Text(type.name) }
            }
            TextButton(onClick = onSettingsClick) { Text("Settings") }
        }
        Row {
            uiState.scanners.forEach { option ->
                TextButton(onClick = { onScannerClick(option) }) { Text(option.toString()) }
                if (option is CodeFormatFilter) {
                    TextButton(onClick = { onFlashClicked(option) }) { Text("Flash") }
                }
            }
            TextButton(onClick = onManualClick) { Text("Manual") }
        }
        if (uiState.showSettings) {
            TextButton(onClick = { onSettingsDismissed(true) }) { Text("Close settings") }
        }
        if (uiState.showClockSkewWarning) {
            Text("Clock skew")
            Button(onClick = onRetryClick) { Text("Retry") }
        }
        val manual = uiState.manualState
        if (manual.enabled) {
            Text(manual.code)
            manual.errorMessage?.let { Text(it) }
            TextButton(onClick = onCloseClick) { Text("Close") }
        }
        when (val result = uiState.validationUIState) {
            is ValidationUIState.Success -> ResultCard(result.title, onBottomSheetClosed)
            is ValidationUIState.Error -> ResultCard(result.title, onBottomSheetClosed)
            is ValidationUIState.Query -> ResultCard(result.title.toString(), onBottomSheetClosed)
            is ValidationUIState.Warning -> {
                result.warnings.forEach { Text(it.toString()) }
                Button(onClick = onConfirm) { Text("Confirm") }
                TextButton(onClick = onDismiss) { Text("Dismiss") }
            }
            else -> Unit
        }
    }
}

@Composable
private fun ResultCard(title: String, onClose: () -> Unit) {
    Column {
        Text(title)
        TextButton(onClick = onClose) { Text("Close") }
    }
}
