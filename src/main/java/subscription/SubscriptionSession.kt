package subscription

import kotlinx.coroutines.flow.Flow

/** An open session on a topic. */
class SubscriptionSession(private val updates: Flow<SubscriptionUpdate>) {
    fun updates(): Flow<SubscriptionUpdate> = updates
}
