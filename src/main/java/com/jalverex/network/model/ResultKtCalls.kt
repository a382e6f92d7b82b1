package com.jalverex.network.model

import com.jalverex.network.errors.FeverError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The helpers of ResultKt.kt as decompiled callers call them: statics that take the result first and
 * the caller's own continuation.
 */
@Suppress("UNCHECKED_CAST")
object ResultKt {
    /**
     * [transformS] with default arguments: bit 1 of [mask] leaves onError at its default, null.
     */
    @JvmStatic
    fun `transformS$default`(
        result: Result<Any?>,
        onError: Any?,
        onSuccess: Any,
        continuation: Continuation<Any?>,
        mask: Int,
        marker: Any?,
    ): Any? {
        val errorHandler = if (mask and 1 != 0) null else onError as (suspend (FeverError) -> Result<Any?>?)?
        return suspend { result.transformS(errorHandler, onSuccess as suspend (Any?) -> Result<Any?>) }
            .startCoroutineUninterceptedOrReturn(continuation)
    }
}
