// Stands in for compose ui 1.7.6's PlatformTextInputModifierNodeKt under the name collectors.Dispatcher:
// dispatch = establishTextInputSession(node, session), called with the caller's own continuation.
package collectors

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
object Dispatcher {
    @JvmStatic
    fun dispatch(node: PlatformTextInputModifierNode, session: Any, continuation: Continuation<Any?>): Any? =
        suspend { node.establishTextInputSession(session as suspend PlatformTextInputSessionScope.() -> Nothing) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
