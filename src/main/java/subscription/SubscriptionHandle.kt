package subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.takeWhile

/** A subscription to [topic]: sessions opened through it get the topic's updates until it is closed. */
class SubscriptionHandle(val topic: Any, private val updates: Flow<SubscriptionUpdate>) {
    @Volatile
    var isOpen = false
        private set

    /** Opens a session; [from] null means from now on. */
    fun open(from: Any?): SubscriptionSession {
        isOpen = true
        return SubscriptionSession(updates.takeWhile { isOpen })
    }

    fun close() {
        isOpen = false
    }
}
