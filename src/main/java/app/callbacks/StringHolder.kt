package app.callbacks

/**
 * A String that a callback fills in (see ContinuationCallback).
 */
class StringHolder(var value: String)
