package app.core

import app.concurrent.CLOSED
import app.concurrent.Segment

/**
 * Asserts that the given [Any] reference represents a NON-closed (internal) segment and
 * returns it as a [Segment] instance.
 *
 * @see isClosedSegment
 */
internal fun Any?.requireSegment(): Segment {
    // Any value other than CLOSED must be a Segment, or the cast throws.
    if (this === CLOSED) error("Does not contain segment")
    return this as Segment
}

internal fun Any?.isClosedSegment(): Boolean =
    this === CLOSED
