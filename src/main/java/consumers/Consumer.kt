package consumers

/** Takes one [ConsumerInput] at a time; the call returns once the input is consumed. */
fun interface Consumer {
    suspend fun consume(input: ConsumerInput): Any?
}
