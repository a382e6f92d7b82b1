// Stands in for kotlinx.coroutines context helpers (kotlinx-coroutines-core) under the renamed names
// the start code uses: createSupervisorJob = SupervisorJob(), ContextScopes.create and
// ContextCombiner.combine = CoroutineContext.plus, launch = CoroutineScope.launch.
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch as launchServed

fun createSupervisorJob(): CompletableJob = SupervisorJob()

fun CoroutineScope.launch(block: suspend CoroutineScope.() -> Unit): Job = launchServed(block = block)

object ContextScopes {
    fun create(dispatcher: CoroutineContext, job: CoroutineContext): CoroutineContext = dispatcher + job
}

object ContextCombiner {
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
