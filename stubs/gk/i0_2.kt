// Stands in for kotlinx.coroutines.CoroutineScopeKt (kotlinx-coroutines-core), shortened to gk.i0_2:
// b = cancel$default(scope, cause).
package gk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

object i0_2 {
    @JvmStatic
    fun b(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
