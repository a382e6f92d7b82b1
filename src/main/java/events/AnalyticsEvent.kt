/*
 * Roots a closed set of named analytics events on TrackedEvent, passing each name up to its
 * constructor.
 */
package events

import app.analytics2.TrackedEvent

sealed class AnalyticsEvent(override val name: String) : TrackedEvent(name)
