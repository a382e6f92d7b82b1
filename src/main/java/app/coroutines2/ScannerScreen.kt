/*
 * Draws the scanner screen from a ValidationState, and each user action goes out through its
 * callback. The typed entry provides the manual-code callback as a composition local, then calls
 * the composer-taking form with colours and typography left to their defaults. That form resolves
 * those defaults, lays out the operation types, camera preview, scanner buttons, settings,
 * clock-skew warning, manual entry, overlay and result sheet, then sets a ScannerScreenComposable
 * built from its unchanged arguments. The frame, corner, overlay and sheet helpers follow the same
 * composer-taking pattern, each ending with its own restart object.
 */
package app.coroutines2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.composeValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.q_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.model.OperationType
import app.camera3.CodeScannerPreview
import app.compose3.ValidationSettingsViewModel
import app.dispatch.DispatchLambda2
import app.font.AppTypography
import app.font.localAppTypography
import app.scan.CodeFormatFilter
import app.scan.ScanOption
import app.scanning.CodeScanner
import app.validation2.ValidationState
import com.jalverex.feverpartners.R
import com.jalverex.validation.ui.model.ValidationUIState
import org.koin.androidx.compose.koinViewModel
import palette.TicketColors
import ui.listing.ValidationResultDetails

/**
 * Where a code typed in manual entry goes (the view model's manual validation); the lowered
 * [ScannerScreen] reads it, as its restart lambda carries only the screen's 17 arguments.
 */
val LocalManualCodeEntry = staticCompositionLocalOf<(String) -> Unit> { {} }

/**
 * Stateless scanner screen (called by app.core.ScannerScreen): hands on to the lowered ScannerScreen
 * below with the default colours and typography, and provides [onManualCodeEntered] to its manual entry.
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
    onManualCodeEntered: (String) -> Unit = {},
) {
    // The typed code reaches manual entry through this local, because the lowered form's argument
    // list has no slot for it.
    CompositionLocalProvider(LocalManualCodeEntry provides onManualCodeEntered) {
        // Colours and typography go in as null, and defaults 6, binary 110, sets bits 1 and 2 so
        // both are resolved inside; the trailing dismiss and retry callbacks are passed non-null.
        ScannerScreen(
            uiState, null, null, onCloseClick, onSettingsClick, onFlashClicked, onCodeScannerViewCreated,
            onCodeScannerViewDestroyed, onBottomSheetClosed, onConfirmationTime, onManualClick, onOperationSelected,
            onSettingsDismissed, onScannerClick, onConfirm, onDismiss, onRetryClick, currentComposer, 0, 0, 6,
        )
    }
}

/**
 * The scanner screen in the lowered shape ScannerScreenComposable restarts: operation types, the camera
 * preview with its frame (CodeScannerView) while the camera scanner is selected, the scanners (their icons,
 * ScannerIconComposable), the manual entry, the result overlay and the result sheet (warnings included).
 * [colors] and [typography] (bits 1 and 2 of [defaults]) and the last two callbacks may be null.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ScannerScreen(
    uiState: ValidationState,
    colors: TicketColors?,
    typography: AppTypography?,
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
    onDismiss: (() -> Unit)?,
    onRetryClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composerImpl = q_2.of(composer).a0(-1224400529)
    // A null colours argument falls back to the TicketColors object itself.
    val colorsValue = colors ?: TicketColors
    // A null typography is read from localAppTypography, keyed on the current LocalTextStyle, in
    // the same composer.
    val typographyValue = typography
        ?: composeValue(composerImpl) { localAppTypography(androidx.compose.material3.LocalTextStyle.current).current }
    callComposable(composerImpl) {
        // Remembered sheet state is handed to ValidationBottomSheet.
        val sheetState = rememberModalBottomSheetState()
        Column {
            Row {
                // One button for each available operation type, labelled with its name; a click
                // selects that type.
                uiState.availableOperationTypes.forEach { type ->
                    TextButton(onClick = { onOperationSelected(type) }) { Text(type.name, style = typographyValue.bodyRegular) }
                }
                TextButton(onClick = onSettingsClick) { Text(stringResource(R.string.scanner_screen__settings)) }
            }
            // getOrNull means a selectedScanner index outside the list, for example -1, shows no
            // preview rather than failing; the preview appears only while the selected option is a
            // CodeFormatFilter.
            if (uiState.scanners.getOrNull(uiState.selectedScanner) is CodeFormatFilter) {
                Box(Modifier.fillMaxWidth().height(240.dp), contentAlignment = Alignment.Center) {
                    // The preview reports its scanner view's creation and destruction, which start
                    // and stop code collection in the view model.
                    CodeScannerPreview(onCodeScannerViewCreated, onCodeScannerViewDestroyed, Modifier.fillMaxWidth().height(240.dp))
                    // The frame is drawn after the preview inside the centred Box, so it lies on
                    // top of it.
                    CodeScannerView(colorsValue, currentComposer, 0)
                }
            }
            Row {
                // The index is compared with selectedScanner so only the selected option's icon is
                // drawn as selected.
                uiState.scanners.forEachIndexed { index, option ->
                    IconButton(onClick = { onScannerClick(option) }) {
                        ScannerIconComposable(option, index == uiState.selectedScanner).invoke(q_2.of(currentComposer), 0)
                    }
                    // Only a CodeFormatFilter option gets a flash button, which passes that same
                    // option back so the view model can find it in its list.
                    if (option is CodeFormatFilter) {
                        TextButton(onClick = { onFlashClicked(option) }) { Text(stringResource(R.string.scanner_screen__flash)) }
                    }
                }
                TextButton(onClick = onManualClick) { Text(stringResource(R.string.scanner_screen__manual)) }
            }
            // The settings content and its close button appear only while showSettings is true.
            if (uiState.showSettings) {
                // The flag passed is always true here.
                TextButton(onClick = { onSettingsDismissed(true) }) { Text(stringResource(R.string.scanner_screen__close_settings)) }
                // The settings content runs through DispatchLambda2 with a
                // ValidationSettingsViewModel obtained from Koin.
                DispatchLambda2(koinViewModel<ValidationSettingsViewModel>(), 14).invoke(currentComposer, 1)
            }
            if (uiState.showClockSkewWarning) {
                Text(stringResource(R.string.scanner_screen__clock_skew))
                // With no retry callback the button is still shown but does nothing.
                Button(onClick = onRetryClick ?: {}) { Text(stringResource(R.string.scanner_screen__retry)) }
            }
            val manual = uiState.manualState
            // The manual-entry block exists only while manual entry is enabled.
            if (manual.enabled) {
                // Without a provider the local's default is a no-op, so validating would do
                // nothing.
                val onManualCodeEntered = LocalManualCodeEntry.current
                // The field is seeded once from manual.code; later changes to manual.code do not
                // reset what was typed while the block stays in composition.
                var code by remember { mutableStateOf(manual.code) }
                Text(stringResource(R.string.scanner_screen__validation_dialog__title), style = typographyValue.bodyBold)
                // isError follows the state's hasError, not what is currently in the field.
                OutlinedTextField(
                    value = code,
                    onValueChange = { code = it },
                    label = { Text(stringResource(R.string.scanner_screen__validation_dialog__input_hint)) },
                    isError = manual.hasError,
                )
                // The error text line appears only when errorMessage is non-null.
                manual.errorMessage?.let { Text(it) }
                Row {
                    // Cancel uses onCloseClick, which disables manual entry in the view model.
                    TextButton(onClick = onCloseClick) {
                        Text(stringResource(R.string.scanner_screen__validation_dialog__cancel_button))
                    }
                    // The button sends the field's current text as typed.
                    Button(onClick = { onManualCodeEntered(code) }) {
                        Text(stringResource(R.string.scanner_screen__validation_dialog__title))
                    }
                }
            }
            // Overlay and sheet are drawn whatever the manual or settings state is, after
            // everything else in the column.
            ValidationOverlay(uiState, currentComposer, 0)
            ValidationBottomSheet(uiState, sheetState, onBottomSheetClosed, onConfirmationTime, currentComposer, 0)
        }
    }
    // The restart object gets colours and typography as originally passed, possibly null, so a
    // rerun resolves the same defaults again.
    composerImpl.s()?.d = ScannerScreenComposable(
        uiState, colors, typography, onCloseClick, onSettingsClick, onFlashClicked, onCodeScannerViewCreated,
        onCodeScannerViewDestroyed, onBottomSheetClosed, onConfirmationTime, onManualClick, onOperationSelected,
        onSettingsDismissed, onScannerClick, onConfirm, onDismiss, onRetryClick, changed, changed1, defaults,
    )
}

/** The frame drawn over the camera preview: its corners (ScanFrameCorners). */
fun CodeScannerView(colors: TicketColors, composer: Composer, changed: Int) {
    val composerImpl = q_2.of(composer).a0(1650713395)
    callComposable(composerImpl) { ScanFrameCorners(currentComposer, 0) }
    composerImpl.s()?.d = ScannerPreviewComposable(colors, changed, 1)
}

/** The corners of the scan frame. */
fun ScanFrameCorners(composer: Composer, changed: Int) {
    val composerImpl = q_2.of(composer).a0(-417233165)
    // A 200 dp square with a 2 dp white border marks the scan area.
    callComposable(composerImpl) { Box(Modifier.size(200.dp).border(2.dp, Color.White)) }
    composerImpl.s()?.d = ScannerLoadingComposable(changed)
}

/** Over the preview: nothing of the result (its title is on its card, ValidationResultDetails in the sheet: shown once). */
fun ValidationOverlay(state: ValidationState, composer: Composer, changed: Int) {
    val composerImpl = q_2.of(composer).a0(-1932117418)
    callComposable(composerImpl) { }
    composerImpl.s()?.d = ScannerPreviewComposable(state, changed, 0)
}

/**
 * The sheet under a result: draws the result (ValidationResultDetails: the warning sheet, or the
 * result card over the order details); closing it calls [onClose] (the data sheet is dismissed).
 * [onConfirmationTime] is handed on to the restart lambda only: no confirmation time is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ValidationBottomSheet(
    state: ValidationState,
    sheetState: SheetState,
    onClose: () -> Unit,
    onConfirmationTime: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Draws the current validation result, then a close button for the final states.
    val composerImpl = q_2.of(composer).a0(-1049406010)
    callComposable(composerImpl) {
        // ValidationResultDetails draws whatever validationUIState holds, including warnings.
        val result = state.validationUIState
        ValidationResultDetails(result)
        // Only Success, Error and Query results get a close button; any other state, a warning for
        // instance, gets none from here.
        if (result is ValidationUIState.Success || result is ValidationUIState.Error || result is ValidationUIState.Query) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.button_close)) }
        }
    }
    // sheetState and onConfirmationTime reach only the restart object; neither is used in the
    // content above.
    composerImpl.s()?.d = ScannerSheetComposable(state, sheetState, onClose, onConfirmationTime, changed, 0)
}
