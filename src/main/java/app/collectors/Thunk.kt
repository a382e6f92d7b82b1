package app.collectors

import app.coroutines2.ValidationViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A flow collector whose [kind] picks what it does with each value. Kind 1: a settings event
 * reaches the scanner (ValidationViewModel), whose settings sheet is closed.
 */
class Thunk(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as ValidationViewModel).uiState.update { it.copy(showSettings = false) }
            else -> Unit
        }
    }
}
