package consumers

/** One input handed to a [Consumer]. */
interface ConsumerInput
