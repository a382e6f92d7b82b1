package subscription

/** One update delivered on a topic to the sessions open on it. */
interface SubscriptionUpdate
