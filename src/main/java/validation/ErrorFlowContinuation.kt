/*
 * Converts a FeverError into an error result and sends it through the producer scope so the flow's
 * collector receives the failure.
 */
package validation

import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.toResult
import kotlinx.coroutines.channels.ProducerScope

internal class ErrorFlowContinuation(private val producerScope: ProducerScope<Any?>) {
    suspend operator fun invoke(error: FeverError) {
        val resultError = error.toResult<Any?>()
        producerScope.send(resultError)
    }
}
