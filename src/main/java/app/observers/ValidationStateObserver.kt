package app.observers

import app.coroutines2.StateChangeAdapter
import app.coroutines2.ValidationViewModel

/**
 * Maps every state of the view model's validation state machine into its UI state
 * (StateChangeAdapter kind 0). Collects until the calling coroutine is cancelled.
 */
suspend fun observeValidationState(vm: ValidationViewModel) {
    vm.codeValidationManager.uiState.collect(StateChangeAdapter(0, vm))
}
