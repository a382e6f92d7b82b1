@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collectors

import app.coroutines2.ValidationViewModel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A flow collector whose [kind] picks what it does with each value. Kind 1: a settings event
 * reaches the scanner (ValidationViewModel), whose settings sheet is closed. Kind 2: a stylus
 * handwriting request starts handwriting on the input method manager. Kind 3: each value is sent
 * on to the producer scope's channel.
 */
class Thunk(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (target as ValidationViewModel).uiState.update { it.copy(showSettings = false) }
            2 -> (target as r1.l_2).startStylusHandwriting()
            3 -> (target as SendChannel<Any?>).send(value)
            else -> Unit
        }
    }
}
