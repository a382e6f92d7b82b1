package subscription

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow

/** The topics of the app: subscribing to a topic gives the handle its sessions are opened through. */
object Subscriptions {
    private val topics = ConcurrentHashMap<Any, MutableSharedFlow<SubscriptionUpdate>>()

    fun subscribe(topic: Any): SubscriptionHandle =
        SubscriptionHandle(topic, topics.getOrPut(topic) { MutableSharedFlow() })
}
