/*
 * Increments the counter of the shared SessionState by one, leaving other fields unchanged, and
 * sends the new state as a Result on the channel.
 */
package validation

import com.jalverex.network.model.Result
import com.jalverex.network.model.toResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

class RetryCounterIncrement(
    private val counter: Ref.ObjectRef<SessionState>,
    private val flow: ProducerScope<Result<SessionState>>,
) {
    suspend fun run() {
        val state = counter.element
        counter.element = state.copy(counter = state.counter + 1)
        flow.send(counter.element.toResult())
    }
}
