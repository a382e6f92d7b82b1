// Stands in for kotlinx.coroutines.CoroutineScopeKt (kotlinx-coroutines-core), renamed
// app.core.CoroutineScopes: createScope = CoroutineScope(context).
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
