/*
 * Appends one stored code record to the shared session state and publishes the result. The state
 * lives in an ObjectRef shared with the caller, so each run reads it, swaps in an updated copy
 * with the counter one higher, and sends that copy downstream.
 */
package validation

import com.jalverex.network.model.Result
import com.jalverex.network.model.toResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import app.booking.model.Code
import app.codes.CodeRecord

class CodeAppendUpdate(
    private val counter: Ref.ObjectRef<SessionState>,
    private val flow: ProducerScope<Result<SessionState>>,
    private val code: CodeRecord,
) {
    suspend fun run() {
        val state = counter.element
        counter.element = state.copy(
            counter = state.counter + 1,
            codes = state.codes.toMutableList().run {
                add(
                    Code(
                        id = code.id,
                        customerName = code.customerName,
                        planName = code.planName,
                        sessionName = code.sessionName,
                        sessionDate = code.sessionDate,
                        validationCode = code.validationCode,
                        isValidated = code.isValidated,
                    ),
                )
                this
            },
        )
        // send suspends until the channel accepts the value, so a slow collector holds this
        // coroutine here.
        flow.send(counter.element.toResult())
    }
}
