// Stands in for kotlinx.coroutines.BuildersKt.launch (kotlinx-coroutines-core), renamed
// app.core.ContextRunner: launch/start(scope, context, block, mask) is launch$default.
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ContextRunner {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = block)

    /**
     * Unlike kotlinx launch$default, this takes no start argument, so each coroutine starts with
     * CoroutineStart.DEFAULT.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        block = block as suspend CoroutineScope.() -> Unit,
    )

    @JvmStatic
    fun start(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        mask: Int,
    ): Job = launch(scope, context, block, mask)
}
