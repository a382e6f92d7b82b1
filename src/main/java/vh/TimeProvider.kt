package vh

import app.analytics2.TrackedEvent
import app.validation3.ValidationEvent
import events.UserEvent

/**
 * The tracking service (Mixpanel, yh.MixpanelTracker): events, super properties, people
 * properties and the identity of the tracked user.
 */
interface TimeProvider {

    /** Id of the identified user; null until [identify] or [updateUserId], and after [reset]. */
    val distinctId: String?

    fun identify(userId: String, usePeople: Boolean)

    /** Identifies the logged-in user, for events and people properties. */
    fun updateUserId(userId: String)

    fun registerSuperProperties(event: ValidationEvent)

    fun setPeopleProperties(event: UserEvent.UserSet)

    fun trackEvent(trackingEvent: TrackedEvent)

    /** Forgets the user: new anonymous identity, no super properties. */
    fun reset()
}
