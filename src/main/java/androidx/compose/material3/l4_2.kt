package androidx.compose.material3

import androidx.compose.runtime.MutableState

/** R8-merged lambda class: kind 1 is the setups header click, which toggles the menu state. */
class l4_2(private val state: MutableState<Any?>, private val kind: Int) : gq.a_2<Unit> {
    override fun invoke() {
        state.value = state.value != true
    }
}
