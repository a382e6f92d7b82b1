/*
 * Holds the validation screen's dependencies and a MutableStateFlow of ValidationState, seeded
 * with the enabled scanners. The helpers in this package update that flow, and it is exposed
 * read-only as uiStateFlow. The init block starts three coroutines on viewModelScope: the
 * clock-skew check without a forced refresh, the validation-state observer, and the settings-event
 * collection. All three end when the view model is cleared. The companion functions turn a scanned
 * or typed code into a CodeScanned event for the state machine, marked as a query when the current
 * operation type is Query.
 */
package app.coroutines2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.booking.model.OperationType
import app.dynamicqr2.DynamicQrConfigurationLoaderUseCase
import app.dynamicqr2.DynamicQrExperimentChecker
import app.logging2.Logger2
import app.mapper.ValidationUseCase
import app.observers.observeValidationState
import app.prefs2.ConfigKey as KeyPrefix
import app.scanner.BrandAwareHelper
import app.scan.AnalyticsTracker
import app.scanning.BarcodeResult
import app.scanning.CodeScanner
import app.settings.SettingsEventService
import vh.TimeProvider
import validation.ConfirmationTypeProvider
import app.usecases.IsQueryModeEnabledUseCase
import app.validation.ValidationEvent
import app.validation.ValidationStateMachine
import app.validation2.ValidationState
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ValidationViewModel(
    scannerConfig: BrandAwareHelper,
    val codeValidationManager: ValidationStateMachine,
    val codeScannerFactory: AnalyticsTracker,
    val getConfirmationTypeUseCase: ConfirmationTypeProvider,
    val isQueryModeEnabledUseCase: IsQueryModeEnabledUseCase,
    val validationUIMapper: ValidationUseCase,
    val isDynamicQrFeatureEnabledUseCase: DynamicQrExperimentChecker,
    val dynamicQrConfigurationLoaderUseCase: DynamicQrConfigurationLoaderUseCase,
    val settingsEventService: SettingsEventService,
    val logger: Logger2,
    val trackingService: TimeProvider,
) : ViewModel() {
    /**
     * Both start as null, and nothing in this class assigns them.
     */
    var scanJob: Job? = null
    var scanner: CodeScanner? = null
    @JvmField
    val uiState: MutableStateFlow<ValidationState> = MutableStateFlow(
        ValidationState(
            scanners = scannerConfig.enabledScanners(),
        )
    )
    /**
     * This is the same flow object as uiState, typed read-only for outside readers.
     */
    val uiStateFlow: StateFlow<ValidationState> = uiState

    /** The tracking service under the name the scanner actions read (ScannerActionLambda). */
    @JvmField
    val analytics: TimeProvider = trackingService

    init {
        // Each task gets its own launch because the settings collection never returns. On
        // viewModelScope's supervisor job, a failure in one task does not cancel the others.
        viewModelScope.launch { ClockSkewCheck(this@ValidationViewModel, false).invoke(this) }
        viewModelScope.launch { observeValidationState(this@ValidationViewModel) }
        viewModelScope.launch {
            ValidationLaunch(0, this@ValidationViewModel).invoke(this)
        }
    }

    companion object {
        /**
         * validateCode as merged suspend lambdas call it, with their own continuation and without a
         * barcode (a code typed in by hand); returns COROUTINE_SUSPENDED while the event is processed.
         */
        @JvmName("validateCodeResuming")
        fun validateCode(viewModel: ValidationViewModel, code: String, barcodeResult: BarcodeResult?, continuation: Continuation<Any?>): Any? =
            suspend {
                // The lambda starts directly on the caller's thread without a dispatcher. Its
                // result, or the suspended marker, goes straight back to the caller.
                viewModel.codeValidationManager.processEvent(
                    ValidationEvent.CodeScanned(
                        code = code,
                        isQuery = viewModel.uiStateFlow.value.operationType == OperationType.Query,
                        barcodeResult = barcodeResult,
                    )
                )
            }.startCoroutineUninterceptedOrReturn(continuation)

        /**
         * Validation is always first. Query is added when the QUERY_MODE preference is true or
         * missing, so empty preferences give [Validation, Query].
         */
        fun getOperationTypes(viewModel: ValidationViewModel): List<OperationType> = buildList {
            add(OperationType.Validation)
            val preferences = viewModel.isQueryModeEnabledUseCase.preferences
            @Suppress("UNUSED_VARIABLE")
            val prefix = KeyPrefix.DYNAMIC_QR_KEY_PREFIX
            if (preferences.getBoolean("QUERY_MODE", true)) {
                add(OperationType.Query)
            }
        }

        /**
         * Sends the same event as the resuming variant, but it requires a barcode and suspends in
         * the ordinary way.
         */
        suspend fun validateCode(viewModel: ValidationViewModel, code: String, barcodeResult: BarcodeResult) {
            viewModel.codeValidationManager.processEvent(
                ValidationEvent.CodeScanned(
                    code = code,
                    isQuery = viewModel.uiStateFlow.value.operationType == OperationType.Query,
                    barcodeResult = barcodeResult,
                )
            )
        }
    }
}
