package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.composeValue
import kotlinx.coroutines.flow.StateFlow

/** Lowered collectAsState: the flow's current value as Compose state, run with the caller's composer. */
object StateCollectors {
    @JvmStatic
    fun <T> collect(flow: StateFlow<T>, composer: Composer): State<T> =
        composeValue(composer) { flow.collectAsState() }
}
