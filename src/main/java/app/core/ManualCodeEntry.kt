package app.core

import androidx.lifecycle.viewModelScope
import app.coroutines2.ValidationViewModel
import app.validation2.ManualEntryMode
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A code typed in manual entry (J16): the screen switches to manual entry with that code, then the
 * code is validated without a barcode, as MultiCaseSuspendLambda kind 0 does.
 */
fun ValidationViewModel.onManualCodeEntered(code: String) {
    uiState.update { it.copy(validationUIState = ManualEntryMode, manualState = it.manualState.copy(code = code, hasError = false)) }
    viewModelScope.launch {
        suspendCoroutineUninterceptedOrReturn<Any?> { ValidationViewModel.validateCode(this@onManualCodeEntered, code, null, it) }
    }
}
