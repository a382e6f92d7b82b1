package app.core

import androidx.lifecycle.viewModelScope
import app.coroutines2.MultiCaseSuspendLambda
import app.coroutines2.ValidationViewModel

/**
 * A code typed in manual entry: MultiCaseSuspendLambda kind 0 switches the screen to manual entry
 * with that code, then validates it without a barcode.
 */
fun ValidationViewModel.onManualCodeEntered(code: String) {
    e0_2.b(viewModelScope, null, MultiCaseSuspendLambda(this, code, null, 0), 3)
}
