/*
 * Forwards each value from a collected flow to one of three handlers, chosen by the kind code
 * given at construction. Kind 0 maps a ValidationState onto the ValidationViewModel's UI state.
 * Kind 1 hands the state to warningStateUpdater in a new coroutine on the warning view model's
 * scope. Any other kind passes an AsyncImagePainter.State to the painter. Both target and value
 * are cast without checks, so the kind must match the objects the caller supplies. The file-level
 * suppression turns off the compiler's visibility checks for this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import androidx.lifecycle.viewModelScope
import app.validation.ValidationState
import app.validation2.LoadingState
import app.validation2.ManualValidationState
import app.validation2.NoneState
import ui.listing.ValidationWarningViewModel
import app.warning.warningStateUpdater
import coil.compose.AsyncImagePainter
import com.jalverex.validation.domain.models.ValidationResult
import com.jalverex.validation.ui.model.ValidationUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StateChangeAdapter(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleValidationStateChange(target as ValidationViewModel, value as ValidationState)
            1 -> {
                val state = value as ValidationState
                val viewModel = target as ValidationWarningViewModel
                // Launching here lets emit return at once, so the upstream collector does not wait
                // for warningStateUpdater to finish.
                viewModel.viewModelScope.launch { warningStateUpdater(state, viewModel) }
            }
            else -> (target as AsyncImagePainter).updateState(value as AsyncImagePainter.State)
        }
    }

    /**
     * Branches on the status ordinal rather than the constants, so reordering the status enum
     * would silently remap every branch below.
     */
    private fun handleValidationStateChange(vm: ValidationViewModel, validationState: ValidationState) {
        val mapper = vm.validationUIMapper
        val status = validationState.status
        val codeValidation = validationState.lastCodeValidation
        val result = validationState.validationResult
        when (status.ordinal) {
            // Ordinal 0 is the only branch that resets showSettings and showCriticalError together
            // with the UI and manual states.
            0 -> vm.uiState.update {
                it.copy(
                    validationUIState = NoneState,
                    manualState = ManualValidationState.empty(),
                    showSettings = false,
                    showCriticalError = false,
                )
            }
            // Ordinals 1 to 3 show loading and clear manual input, but they keep showSettings and
            // showCriticalError at their current values.
            1, 2, 3 -> vm.uiState.update {
                it.copy(
                    validationUIState = LoadingState,
                    manualState = ManualValidationState.empty(),
                )
            }
            // If the status is 4 but the result is not an Ok, no update happens and the previous
            // screen stays.
            4 -> if (result is ValidationResult.Ok) {
                val processedCode = codeValidation?.processedCode
                vm.uiState.update {
                    it.copy(
                        validationUIState = mapper.map(result, processedCode),
                        manualState = ManualValidationState.empty(),
                        showSettings = false,
                    )
                }
            }
            5 -> if (result is ValidationResult.Query) {
                val processedCode = codeValidation?.processedCode
                vm.uiState.update {
                    it.copy(
                        validationUIState = mapper.map(result, processedCode),
                        manualState = ManualValidationState.empty(),
                        showSettings = false,
                    )
                }
            }
            6 -> {
                // This branch casts instead of checking. It also keeps the existing manual state
                // and only marks hasError, where the other branches reset it to empty.
                val e = result as ValidationResult.Error
                vm.uiState.update {
                    it.copy(
                        validationUIState = mapper.map(e, null),
                        manualState = it.manualState.copy(hasError = true),
                        showSettings = false,
                        showCriticalError = e is ValidationResult.Error.Critical,
                    )
                }
            }
            7 -> if (result is ValidationResult.Warning) {
                val processedCode = codeValidation?.processedCode
                vm.uiState.update {
                    // Mapping runs inside the update lambda, which MutableStateFlow.update may run
                    // more than once if another writer changes the state concurrently.
                    var state = mapper.map(result, processedCode)
                    if (state is ValidationUIState.Warning) {
                        // The partial-validation flag comes from the validation state and is
                        // copied only when the mapper yields a Warning UI state.
                        state = state.copy(isPartialValidationEnabled = validationState.isPartialValidationEnabled)
                    }
                    it.copy(
                        validationUIState = state,
                        manualState = ManualValidationState.empty(),
                        showSettings = false,
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
