package app.coroutines2

import com.jalverex.network.model.Result
import consumers.Consumer
import consumers.ConsumerInput
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import sync.SyncRepository

// The suspend members the merged suspend lambdas of this package (MultiCaseSuspendLambda 14 and 27)
// call with their own continuation, handed on to the members.

internal fun SyncRepository.applyResult(key: String, result: Result<*>, store: Boolean, continuation: Continuation<Any?>): Any? =
    suspend { applyResult(key, result, store) }.startCoroutineUninterceptedOrReturn(continuation)

internal fun Consumer.consume(input: ConsumerInput, continuation: Continuation<Any?>): Any? =
    suspend { consume(input) }.startCoroutineUninterceptedOrReturn(continuation)
