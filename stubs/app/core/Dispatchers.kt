// Stands in for kotlinx.coroutines.Dispatchers.IO and kotlinx.coroutines.withContext
// (kotlinx-coroutines-core) under the renamed names organization/OrganizationRepository reads:
// app.core.DispatcherHolder.io, app.core.withContext.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
