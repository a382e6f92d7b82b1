package consumers

/** Owns the [Consumer] its inputs are handed to. */
interface ConsumerOwner {
    val consumer: Consumer
}
